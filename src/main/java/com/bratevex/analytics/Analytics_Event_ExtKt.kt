/*
 * Builds analytics events in a fluent style. Extension properties on the companion create an
 * Analytics.Event named for an object, such as a cart or an order. Extension functions then give
 * that event an action name and pass optional ids, product categories and string properties to
 * setProperties. A typical chain is Analytics.Event.cart.addedToCart(firstId = 7): it constructs
 * an event with "cart", calls setEventAction with "added-to-cart", forwards the id, and returns
 * the same instance. Object and action names are literal lowercase hyphenated strings that follow
 * the Kotlin names, so photoPickerFilter gives "photo-picker-filter".
 */
package com.bratevex.analytics

import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder

/* Objects */
val Analytics.Event.Companion.app: Analytics.Event
get() = Analytics.Event("app")

/**
 * Each getter calls the constructor on every read, so two reads of Event.book give two separate
 * objects. Actions set on one therefore never show up on the other, and nothing is cached between
 * calls.
 */
val Analytics.Event.Companion.book: Analytics.Event
get() = Analytics.Event("book")

val Analytics.Event.Companion.cart: Analytics.Event
get() = Analytics.Event("cart")

val Analytics.Event.Companion.chatgroup: Analytics.Event
get() = Analytics.Event("chatgroup")

val Analytics.Event.Companion.checkout: Analytics.Event
get() = Analytics.Event("checkout")

val Analytics.Event.Companion.error: Analytics.Event
get() = Analytics.Event("error")

val Analytics.Event.Companion.group: Analytics.Event
get() = Analytics.Event("group")

val Analytics.Event.Companion.modal: Analytics.Event
get() = Analytics.Event("modal")

val Analytics.Event.Companion.order: Analytics.Event
get() = Analytics.Event("order")

/**
 * Multi-word names become hyphenated strings here. parentGroup records "parent-group", not
 * "parentGroup", so a new entry must follow the same spelling to line up with the existing ones.
 */
val Analytics.Event.Companion.parentGroup: Analytics.Event
get() = Analytics.Event("parent-group")

val Analytics.Event.Companion.paymentMethod: Analytics.Event
get() = Analytics.Event("payment-method")

val Analytics.Event.Companion.photoPickerFilter: Analytics.Event
get() = Analytics.Event("photo-picker-filter")

val Analytics.Event.Companion.photoPicker: Analytics.Event
get() = Analytics.Event("photo-picker")

/**
 * photoSource and photoPicker are separate objects with distinct strings, "photo-source" and
 * "photo-picker".
 */
val Analytics.Event.Companion.photoSource: Analytics.Event
get() = Analytics.Event("photo-source")

val Analytics.Event.Companion.product: Analytics.Event
get() = Analytics.Event("product")

val Analytics.Event.Companion.productOptions: Analytics.Event
get() = Analytics.Event("product-options")

val Analytics.Event.Companion.screen: Analytics.Event
get() = Analytics.Event("screen")

val Analytics.Event.Companion.shippingAddress: Analytics.Event
get() = Analytics.Event("shipping-address")

val Analytics.Event.Companion.shippingMethod: Analytics.Event
get() = Analytics.Event("shipping-method")

val Analytics.Event.Companion.survey: Analytics.Event
get() = Analytics.Event("survey")

/**
 * This is the last object property; the action functions below take any of these events as their
 * receiver.
 */
val Analytics.Event.Companion.user: Analytics.Event
get() = Analytics.Event("user")


/* [Event] Actions */
fun Analytics.Event.added(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// The action is set before the properties, and both calls go to the receiver itself. With no
	// arguments, Event.cart.added() still sets the action "added" and passes six nulls on to
	// setProperties.
	setEventAction(eventAction = "added")
	// The six arguments are passed by position, in the order the parameters are declared. If the
	// parameter list of setProperties is reordered, every forwarding call in this file would pass
	// ids or categories into the wrong slots.
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	// Returning the receiver rather than a copy lets callers chain further calls on the same
	// event.
	return this
}

fun Analytics.Event.addedPhotos(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// Each action function follows this same pattern; only the action string differs, here
	// "added-photos".
	setEventAction(eventAction = "added-photos")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.addedToCart(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "added-to-cart")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.applied(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "applied")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.appliedCode(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "applied-code" is a separate action from "applied" above, so both must be kept when the two
	// are told apart.
	setEventAction(eventAction = "applied-code")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.authenticated(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "authenticated")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

/**
 * step is the only required parameter among the action functions, and it comes first, so
 * positional callers pass the step before any ids.
 */
fun Analytics.Event.completedStep(step: String, firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "completed-step")

	// Only the properties slot is named in this first call, so the ids and categories take
	// whatever defaults setProperties declares. If the caller gave no map, a new one holding just
	// the step goes here. If a map was given, apply writes "step" into the caller's own map,
	// replacing any "step" entry already in it.
	setProperties(
		properties = (properties
			?: hashMapOf<String, String>())
				.apply { this["step"] = step }
	)

	// This second call passes the original properties variable, not the map built above. For
	// completedStep("address") with no map, the first call gets {step=address} and this one gets
	// null. For completedStep("address", properties = hashMapOf("a" to "b")), the caller's map has
	// become {a=b, step=address}, and both calls receive that same map.
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.created(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "created")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.edited(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "edited")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.editedCover(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "edited-cover" and "edited-page" below are separate actions from the plain "edited" one.
	setEventAction(eventAction = "edited-cover")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.editedPage(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "edited-page")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.finished(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "finished")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.launched(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "launched" and "launched-from-link" are separate action strings, so a launch from a link is
	// recorded under its own name.
	setEventAction(eventAction = "launched")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.launchedFromLink(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "launched-from-link")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.loggedOut(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "logged-out")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

/**
 * occurred takes no category parameters, so error-style events built with it cannot carry a
 * product category.
 */
fun Analytics.Event.occurred(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "occurred")
	// Both category slots are set to null here, because this signature has no category parameters.
	setProperties(firstId, secondId, thirdId, null, null, properties)

	return this
}

/**
 * order is declared last, so callers that pass arguments by position reach it only after all six
 * of the usual ones; naming it is clearer.
 */
fun Analytics.Event.placed(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null, order: SendToPrintCheckoutOrder? = null): Analytics.Event {
	setEventAction(eventAction = "placed")
	// This is the only call in the file that passes a seventh argument, the
	// SendToPrintCheckoutOrder; every other action relies on the default for that slot.
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties, order)

	return this
}

fun Analytics.Event.previewed(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "previewed")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.rearrangedPage(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "rearranged-page" and "removed-page" below are page-level actions, kept apart from the
	// object-level "removed".
	setEventAction(eventAction = "rearranged-page")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.registered(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "registered")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.removed(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "removed")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.removedPage(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "removed-page")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.selected(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "selected")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.sentToPrint(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// sentToPrint takes no order parameter, unlike placed, so any order details must go through
	// the generic properties map.
	setEventAction(eventAction = "sent-to-print")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.skipped(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "skipped")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.started(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "started" pairs with "finished" above as separate actions; each sends its own arguments and
	// shares no state with the other.
	setEventAction(eventAction = "started")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.submitted(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "submitted")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.tapped(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// tapped forwards the same six arguments as the other actions; any screen or button detail
	// must go in properties.
	setEventAction(eventAction = "tapped")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.updatedInfo(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// "updated-info" is a single hyphenated action name, like the other multi-word actions.
	setEventAction(eventAction = "updated-info")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.viewed(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	setEventAction(eventAction = "viewed")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}

fun Analytics.Event.viewedStep(firstId: Long? = null, secondId: Long? = null, thirdId: Long? = null, modeledCategory: Analytics.ProductCategory? = null, productCategories: List<Analytics.ProductCategory>? = null, properties: HashMap<String, String>? = null): Analytics.Event {
	// Unlike completedStep, viewedStep has no step parameter and adds no "step" key, so callers
	// must put any step name into properties themselves.
	setEventAction(eventAction = "viewed-step")
	setProperties(firstId, secondId, thirdId, modeledCategory, productCategories, properties)

	return this
}
