/*
 * Holds confetti animation state as LiveData. rain() publishes a Started state carrying one
 * configured Party, and ended() resets it to Idle. Shapes passed to setShapes only affect later
 * rain() calls, because each Party is built when rain() runs.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape

class KonfettiViewModel : ViewModel() {

    sealed class State {

        object Idle : State()

        class Started(val party: List<Party>) : State()
    }

    /**
     * Starts as Idle, so observers see a non-null state before any rain() call.
     */
    private val internalState = MutableLiveData<State>(State.Idle)

    val state: LiveData<State> = internalState

    private var shapes: List<Shape> = listOf(Shape.Circle, Shape.Square)

    fun rain() {
        // The emitter fires 100 pieces per second for three seconds, about 300 in all. Pieces
        // start anywhere along the top edge (relative x from 0.0 to 1.0 at y 0.0), and a spread of
        // 360 sends them in every direction.
        internalState.value = State.Started(
            listOf(
                Party(
                    angle = 90,
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 15f,
                    damping = 0.9f,
                    shapes = shapes,
                    colors = listOf(0x44CFB4, 0xDBF36D, 0x627AE5, 0xD258C1),
                    position = Position.Relative(0.0, 0.0)
                        .between(
                            Position.Relative(1.0, 0.0),
                        ),
                    emitter = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(100),
                ),
            ),
        )
    }

    fun setShapes(shapes: List<Shape>) {
        this.shapes = shapes
    }

    fun ended() {
        internalState.value = State.Idle
    }
}
