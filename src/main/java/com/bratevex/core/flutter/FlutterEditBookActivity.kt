/*
 * Shows the mainEditBook Dart entrypoint on its shared cached engine and passes the child group ID
 * from the launch intent to the engine, once when the engine is configured and again on each
 * resume.
 */
package com.bratevex.core.flutter

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger

class FlutterEditBookActivity : FlutterBaseActivity() {
    override fun getDartEntrypoint(): String {
        return "mainEditBook"
    }

    private var childGroupId : Long? = null

    override fun onResume() {
        super.onResume()
        runOnUiThread {
            val dartExecutor = engine(this, getDartEntrypoint()).dartExecutor
            childGroupId?.let { groupId ->
                setGroupId(dartExecutor, groupId)
            }
        }
    }

    override fun configureFlutterEngine(engine: FlutterEngine) {
        super.configureFlutterEngine(engine)
        // A missing extra reads as -1, which is not stored, so onResume resends only an ID that
        // was present.
        val subChildGroupId = intent.getLongExtra("EXTRA_SUB_CHILD_GROUP_ID", -1)
        if (subChildGroupId != -1L) {
            childGroupId = subChildGroupId
        }
        setGroupId(engine.dartExecutor, subChildGroupId)
    }

    private fun setGroupId(messenger: BinaryMessenger, groupId: Long) {
    }

    companion object
}
