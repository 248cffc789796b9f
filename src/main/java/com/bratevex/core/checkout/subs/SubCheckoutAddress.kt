/*
 * Builds the checkout address screens in Jetpack Compose: a form that saves a shipping address, a
 * row of saved address cards that can open that form, one-line summaries of an address and a
 * payment method, and a billing form. Both forms share one AddressViewModel. They load countries
 * from it, observe its country list and selected country LiveData, and pass every keystroke to it
 * while keeping their own text state for display. AddressForm validates and saves through the view
 * model and may ask the user to choose between the entered and a recommended address. It then
 * reports the result upward and reloads addresses with getAllAsync(true).
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.livedata.observeAsState
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.composestyles.components.BreakfastCheckbox
import com.bratevex.composestyles.components.CustomTextField
import com.bratevex.composestyles.theme.BreakfastTheme.colors
import com.bratevex.composestyles.theme.BreakfastTheme.typography
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray_10
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.Bratevex.Companion.app
import com.bratevex.core.R
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import java.util.Locale
import unnamed.PrimaryButton

/**
 * Shows the country picker and the address fields, then saves through the view model. The parent
 * learns of the saved address only through onAddressAdded, which is called with a safe call, so
 * the form also works with no listener.
 */
@Composable
fun AddressForm(
    modifier: Modifier = Modifier,
    addressViewModel: AddressViewModel,
    onAddressAdded: ((Address) -> Unit)? = null
) {

    // Keyed on Unit, so the country list is requested once when the form enters composition. It is
    // requested again only if the form leaves composition and comes back, as when AddressSelector
    // collapses and reopens it.
    LaunchedEffect(Unit) {
        addressViewModel.getCountryItems()
    }

    val context = LocalContext.current
    // Open state of the country dropdown. A save that needs no confirmation, and the dialog's
    // positive button, also close it.
    val expanded = remember { mutableStateOf(false) }

    val countryItems by addressViewModel.countries.observeAsState()
    val selectedCountry by addressViewModel.selectedCountry.observeAsState()
    val formAddress by addressViewModel.formAddress.observeAsState(Address())

    // Text shown in each field. These start empty rather than from the view model's form address.
    // They are remembered without keys and declared above the dialog branch, so they survive
    // recomposition and the dialog, but they reset if the form leaves composition.
    var name by remember { mutableStateOf("") }
    var street1 by remember { mutableStateOf("") }
    var street2 by remember { mutableStateOf("") }
    var postalCode by remember { mutableStateOf("") }
    var region by remember { mutableStateOf("") }
    var city by remember { mutableStateOf("") }

    // The two candidates held while the confirmation dialog is open: what the user typed and what
    // the view model recommends. The dialog's buttons read them back, so they must be set before
    // dialogState turns true, as addAddress does.
    val enteredAddressChange = remember { mutableStateOf(Address()) }
    val recommendedAddressChange = remember { mutableStateOf(Address()) }

    // When true, the confirmation dialog takes the form's place, because the form Column sits in
    // the else branch below.
    val dialogState = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    //fills the form fields from the given address
    fun setAddress(address: Address) {
        name = address.name ?: ""
        street1 = address.street1 ?: ""
        street2 = address.street2 ?: ""
        postalCode = address.postalCode ?: ""
        region = address.state ?: ""
        city = address.city ?: ""
    }

    // Saves in two stages. First getAddressErrors is asked for a message, and any non-null message
    // is shown without saving. The elvis works because the let block ends in Toast.show, which
    // returns Unit and never null, so run happens only when there was no message.
    fun addAddress() {
        addressViewModel.getAddressErrors()?.let {
            // Validation errors stay up longer than the short toast
            // used for save errors below.
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        } ?: run {
            // Save failures reported by the view model use the short toast.
            fun error(message: String) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            // Shared ending for a save that needs no confirmation: tell the parent, reload the
            // saved addresses and close the country menu. The dialog's positive button repeats
            // these same steps itself.
            fun completion(address: Address) {
                //invoke the currently selected address added callback
                onAddressAdded?.invoke(address)

                addressViewModel.getAllAsync(true)
                expanded.value = false
            }

            // The callback picks one of three outcomes. With an address and the confirm flag set,
            // both versions are stashed and the dialog opens. With an address and no flag, the
            // save finishes at once. With no address, the error message is shown if there is one;
            // if the message is also null, nothing visible happens.
            addressViewModel.addAddress { address, enteredAddress, errorMessage, showConfirmAddressAlert ->
                if (address != null) {
                    if (showConfirmAddressAlert) {
                        //show the confirmation alert and ask user what they'd like to do
                        enteredAddressChange.value = enteredAddress
                        recommendedAddressChange.value = address
                        dialogState.value = true
                    } else {
                        completion(address)
                    }
                } else {
                    errorMessage?.let {
                        error(it)
                    }
                }
            }
        }
    }

    // Back presses and taps outside are turned off, so the user leaves by choosing one of the two
    // buttons. onDismissRequest only hides the dialog if it is still called.
    if (dialogState.value) {
        Dialog(
            onDismissRequest = {
                dialogState.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            // The body shows only the recommended address, as its formatted text plus a trailing
            // newline. Positive accepts the recommended address and negative keeps the entered
            // one. Both report their choice, reload with getAllAsync(true) and hide the dialog,
            // but only positive also closes the country menu.
            GenericDialog(
                body = "${app.str(R.string.address_form_confirm_address_alert_message, recommendedAddressChange.value.formatted)}\n",
                positiveText = app.str(R.string.address_form_confirm_address_positive_button),
                negativeText = app.str(R.string.address_form_confirm_address_negative_button),
                positiveClick = {
                    //invoke the currently selected address added callback
                    onAddressAdded?.invoke(recommendedAddressChange.value)

                    addressViewModel.getAllAsync(true)
                    expanded.value = false
                    dialogState.value = false
                },
                negativeClick = {
                    //invoke the currently selected address added callback with the entered address
                    onAddressAdded?.invoke(enteredAddressChange.value)

                    addressViewModel.getAllAsync(true)
                    dialogState.value = false
                }
            )
        }
    } else {
        // Every text field below writes its new text to its own local state, which it displays. It
        // also passes the same text to the view model under one named argument, so the two copies
        // stay in step while typing. Each field's Next key moves focus on the assumption that the
        // fields keep this top-to-bottom order.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Country field

            Box(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .fillMaxWidth()
            ) {
                // The selected country row is the dropdown's anchor, and clicking it opens the
                // menu. When selectedCountry is null the row draws only its border and padding,
                // but clicking it still opens the menu.
                Row(
                    modifier = Modifier
                        .border(
                            BorderStroke(2.dp, colors.gray_30),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(14.dp)
                        .clickable {
                            expanded.value = true
                        }
                        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                ) {
                    // The code is lowercased here and again with Locale.ROOT inside
                    // getCountryImageResource. Both calls are locale-invariant, so the drawable
                    // name comes out the same.
                    selectedCountry?.let { item ->
                        Image(
                            painter = painterResource(id = getCountryImageResource(context, item.code.lowercase())),
                            contentDescription = item.code,
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 8.dp,
                                bottom = 0.dp
                            )
                        )
                        // Weight 1 lets the country name fill the space left between the flag and
                        // the chevron.
                        Text(
                            text = item.name ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .padding(0.dp),
                            style = typography.circular.callout,
                        )
                        Image(
                            painter = painterResource(id = R.drawable.chevron_down),
                            contentDescription = "select",
                            modifier = Modifier.padding(0.dp),
                            colorFilter = ColorFilter.tint(colors.gray_30)
                        )
                    }
                }

                // Menu entries come from the observed country list. While that list is null the
                // menu opens with no entries.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = {
                        expanded.value = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Choosing an item selects it in the view model, which also copies its code
                    // into the form address. It also clears focus so that no text field keeps the
                    // keyboard open behind the menu.
                    countryItems?.forEachIndexed { _, item ->
                        DropdownMenuItem(onClick = {
                            addressViewModel.onCountrySelect(item)
                            expanded.value = false
                            focusManager.clearFocus()
                        }) {
                            Image(
                                painter = painterResource(id = getCountryImageResource(context, item.code.lowercase())),
                                contentDescription = item.code,
                                modifier = Modifier.padding(end = 8.dp)
                            )
                            // A null country name shows as empty text.
                            Text(text = item.name ?: "")
                        }
                    }
                }
            }

            //Name field

            CustomTextField(
                modifier = Modifier
                    .semantics { contentDescription = "name" }
                    .testTag("shipping_name")
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                placeholderText = app.str(R.string.address_form_placeholder_name),
                text = name,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                onValueChange = {
                    name = it
                    addressViewModel.onAddressValueChange(
                        name = it
                    )
                }
            )

            //Street address 1

            CustomTextField(
                modifier = Modifier
                    .semantics { contentDescription = "street1" }
                    .testTag("shipping_street1")
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                placeholderText = app.str(R.string.address_form_placeholder_street1),
                text = street1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                onValueChange = {
                    street1 = it
                    addressViewModel.onAddressValueChange(
                        street1 = it
                    )
                }
            )

            //Street address 2

            CustomTextField(
                modifier = Modifier
                    .semantics { contentDescription = "street2" }
                    .testTag("shipping_street2")
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                placeholderText = app.str(R.string.address_form_placeholder_street2),
                text = street2,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                        focusManager.moveFocus(FocusDirection.Left)
                    }
                ),
                onValueChange = {
                    street2 = it
                    addressViewModel.onAddressValueChange(
                        street2 = it
                    )
                }
            )

            // Postal code and state share this row at equal width. Street2's Next moves focus down
            // and then left to reach the left-hand postal code field. Postal code's Next moves
            // right to state, and state's Next moves down to city, whose Done key saves just as
            // the button does. When onPostalCodeChange calls back with an address, setAddress
            // overwrites all six local fields, name and streets included. The placeholder is the
            // selected country's postalCodeFieldName, or Zip Code when there is none.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                //Postal code

                CustomTextField(
                    modifier = Modifier
                        .semantics { contentDescription = "zip" }
                        .testTag("shipping_zip")
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    placeholderText = selectedCountry?.postalCodeFieldName ?: "Zip Code",
                    text = postalCode,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Right)
                        }
                    ),
                    onValueChange = {
                        postalCode = it
                        addressViewModel.onPostalCodeChange(context = context, postalCode = it) { address ->
                            setAddress(address)
                        }
                    }
                )

                //State field

                CustomTextField(
                    modifier = Modifier
                        .semantics { contentDescription = "state" }
                        .testTag("shipping_state")
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    placeholderText = app.str(R.string.address_form_placeholder_state),
                    text = region,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    onValueChange = {
                        region = it
                        addressViewModel.onAddressValueChange(
                            state = it
                        )
                    }
                )
            }

            //City field

            CustomTextField(
                modifier = Modifier
                    .semantics { contentDescription = "city" }
                    .testTag("shipping_city")
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                placeholderText = app.str(R.string.address_form_placeholder_city),
                text = city,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        addAddress()
                    }
                ),
                onValueChange = {
                    city = it
                    addressViewModel.onAddressValueChange(
                        city = it
                    )
                }
            )

            // Runs the same addAddress as the city field's Done key, so validation and
            // confirmation behave the same either way.
            PrimaryButton(
                modifier = Modifier
                    .semantics { contentDescription = "save" }
                    .testTag("shipping_save")
                    .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp),
                text = app.str(R.string.address_form_placeholder_save),
                onClick = {
                    addAddress()
                }
            )
        }

    }
}

/**
 * Builds a drawable name such as "ic_list_us" for code "US" and looks it up in the app's package,
 * where the resources live. getIdentifier returns 0 when no drawable has that name.
 */
fun getCountryImageResource(context: Context, code: String): Int {
    return context.getResources().getIdentifier(
        "ic_list_" + code.lowercase(Locale.ROOT),
        "drawable",
        context.packageName
    )
}

/**
 * Lists saved addresses as horizontally scrolling cards, with an add-new toggle below that reveals
 * AddressForm. Selection and editing are only forwarded through callbacks. Which card looks
 * selected depends only on the selectedAddress argument.
 */
@Composable
fun AddressSelector(
    modifier: Modifier = Modifier,
    addressViewModel: AddressViewModel,
    addresses: List<Address>,
    selectedAddress: Address,
    onAddressSelect: (Address) -> Unit,
    onAddressEdit: (Address) -> Unit,
    onAddressAdd: (Address) -> Unit
) {

    // The form starts open when there are no saved addresses. Because remember has no key, later
    // changes to addresses neither open nor close it; only the toggle row and a successful add do.
    val expanded = remember { mutableStateOf(addresses.isEmpty()) }

    Column(horizontalAlignment = Alignment.Start) {
        // The caller's modifier goes on this row, not on the outer Column. The spacers at both
        // ends plus the 8dp spacing give 16dp before the first card and after the last, against
        // 8dp between cards.
        LazyRow(
            modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
            // A card counts as selected when it equals selectedAddress under Address's equals. Two
            // equal entries would therefore both show as selected.
            items(addresses) { address ->
                AddressItem(
                    address = address,
                    selected = address == selectedAddress,
                    onAddressSelect = onAddressSelect,
                    onAddressEdit = onAddressEdit
                )
            }
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        // Tapping anywhere on this full-width row flips the form open or closed. The caret image
        // stays the same in both states.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                app.str(R.string.address_form_add_new_address),
                style = typography.inter.footnoteBold.copy(color = colors.blue)
            )

            Image(painterResource(id = R.drawable.ic_down_caret_small), contentDescription = "caret")
        }

        // Once the exit animation ends, AddressForm leaves composition. Its text fields reset, and
        // its country request runs again the next time it opens.
        AnimatedVisibility(visible = expanded.value) {
            // Keying remember on onAddressAdd keeps the same wrapper lambda across recompositions
            // until the parent passes a new callback.
            AddressForm(
                modifier = Modifier.padding(8.dp, 0.dp),
                addressViewModel = addressViewModel,
                onAddressAdded = remember(onAddressAdd) {
                    { address: Address ->
                        expanded.value = false
                        // The form is already marked closed when the parent handles the new
                        // address.
                        onAddressAdd(address)
                    }
                }
            )
        }
    }
}

/**
 * Shows a saved address in up to two lines: the name, only when present, then street, city, state
 * and postal code.
 */
@Composable
fun AddressCollapsed(
    modifier: Modifier = Modifier,
    address: Address
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        address.name?.let {
            Text(
                text = it,
                style = typography.circular.footnote.copy(color = colors.subhead)
            )
        }
        // Fields are inserted as they are. Street1 A, city B, state C and postal code D give "A,
        // B, C D", and a null field appears as the word null.
        Text(
            text = "${address.street1}, ${address.city}, ${address.state} ${address.postalCode}",
            style = typography.circular.footnote.copy(color = colors.subhead)
        )
    }
}

/**
 * One-line summary of a payment method for the collapsed checkout view.
 */
@Composable
fun PaymentCollapsed(
    modifier: Modifier = Modifier,
    method: PaymentMethod
) {

    // A PayPal method shows its display string, a colon and its email. Any other method is
    // described by stripeCardLast4, for example "Card ending in 4242".
    var text = if (method.isPayPal()) {
        "${method.displayString}: ${method.email}"
    } else {
        "Card ending in ${method.stripeCardLast4}"
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            style = typography.circular.footnote.copy(color = colors.subhead)
        )
    }
}

/**
 * One selectable address card with a checkbox, up to three lines of address text and an edit
 * label. The card and the checkbox both call onAddressSelect, while the label calls onAddressEdit.
 */
@Composable
fun AddressItem(
    modifier: Modifier = Modifier,
    address: Address,
    selected: Boolean,
    onAddressSelect: (Address) -> Unit,
    onAddressEdit: (Address) -> Unit
) {
    val config = LocalConfiguration.current
    // Cards are sized from the screen width, not from the row, so each card is 70 percent of the
    // screen. On a 400dp-wide screen a card is 280dp; with 16dp of leading space, part of the next
    // card shows beside it.
    val screenWidth = config.screenWidthDp

    // Clipping comes first so the background, border and click ripple that follow all keep the
    // 11dp rounded corners.
    var cardModifier = modifier
        .clip(RoundedCornerShape(11.dp))

    // The border call chains onto the else branch only. A selected card gets a gray_20 fill with
    // no outline, and an unselected card gets gray_10 with a 1dp gray_30 outline.
    cardModifier =
        if (selected) cardModifier.background(color = colors.gray_20)
        else cardModifier.background(color = colors.gray_10)
            .border(
                width = 1.dp,
                color = colors.gray_30,
                shape = RoundedCornerShape(11.dp)
            )


    // The 10dp end padding comes after the width, so it sits inside the 70 percent width rather
    // than adding to it.
    Box(
        modifier = cardModifier.clickable { onAddressSelect(address) }
            .width(screenWidth.dp * 0.7f)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 10.dp,
                bottom = 0.dp
            )
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox ignores the new checked value and just selects the address again, so
            // tapping it on a selected card cannot clear the selection. Its checked state always
            // follows the selected argument.
            BreakfastCheckbox(
                checked = selected,
                onCheckedChange = { onAddressSelect(address) },
                modifier = Modifier.padding(16.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each address line is drawn only when its source field is non-null. The third
                // line depends on city alone, so a null state or postal code shows there as the
                // word null.
                address.name?.let {
                    Text(
                        text = it,
                        style = typography.circular.footnoteMedium
                    )
                }
                address.street1?.let {
                    Text(
                        text = it,
                        maxLines = 1,
                        style = typography.inter.caption1.copy(color = colors.caption)
                    )
                }
                address.city?.let {
                    Text(
                        text = "$it, ${address.state} ${address.postalCode}",
                        maxLines = 1,
                        style = typography.inter.caption1.copy(color = colors.caption)
                    )
                }
            }
            // The edit label has its own clickable, so a tap on it calls onAddressEdit instead of
            // the card's select click.
            Text(
                text = app.str(R.string.address_select_edit),
                modifier = Modifier
                    .clickable { onAddressEdit(address) }
                    .padding(16.dp),
                style = typography.circular.footnoteMedium
            )
        }
    }
}

/**
 * Billing version of the address form, with the same country picker and fields. It has no save
 * step, confirmation dialog or test tags; it only keeps its local state and the view model's form
 * address current as the user types.
 */
@Composable
fun BillingAddressForm(
    modifier: Modifier = Modifier,
    addressViewModel: AddressViewModel
) {

    // Requests the country list once per entry into composition, as AddressForm does.
    LaunchedEffect(Unit) {
        addressViewModel.getCountryItems()
    }

    val context = LocalContext.current
    val expanded = remember { mutableStateOf(false) }

    val countryItems by addressViewModel.countries.observeAsState()
    val selectedCountry by addressViewModel.selectedCountry.observeAsState()
    val formAddress by addressViewModel.formAddress.observeAsState(Address())

    // Fields start from the form address as read during the first composition. With no remember
    // key, later changes to formAddress do not refill them. Each holder is nullable and is shown
    // with an empty-string fallback.
    var name = remember { mutableStateOf(formAddress.name) }
    var street1 = remember { mutableStateOf(formAddress.street1) }
    var street2 = remember { mutableStateOf(formAddress.street2) }
    var postalCode = remember { mutableStateOf(formAddress.postalCode) }
    var city = remember { mutableStateOf(formAddress.city) }
    var region = remember { mutableStateOf(formAddress.state) }

    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Country field

        Box(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 0.dp)
                .fillMaxWidth()
        ) {
            // The same anchor row as in AddressForm: it shows the selected country's flag, name
            // and chevron, and opens the menu when clicked.
            Row(
                modifier = Modifier
                    .border(BorderStroke(2.dp, colors.gray_30), RoundedCornerShape(10.dp))
                    .padding(14.dp)
                    .clickable {
                        expanded.value = true
                    }
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                selectedCountry?.let { item ->
                    Image(
                        painter = painterResource(id = getCountryImageResource(context, item.code.lowercase())),
                        contentDescription = item.code,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        )
                    )
                    Text(
                        text = item.name ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(0.dp),
                        style = typography.circular.callout,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.chevron_down),
                        contentDescription = "select",
                        modifier = Modifier.padding(0.dp),
                        colorFilter = ColorFilter.tint(colors.gray_30)
                    )
                }
            }

            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Selecting writes the item straight into the selectedCountry LiveData rather than
                // going through onCountrySelect as AddressForm does. It still closes the menu and
                // clears focus.
                countryItems?.forEachIndexed { _, item ->
                    DropdownMenuItem(
                        onClick = {
                            addressViewModel.selectedCountry.value = item
                            expanded.value = false
                            focusManager.clearFocus()
                        }
                    ) {
                        Image(
                            painter = painterResource(id = getCountryImageResource(context, item.code.lowercase())),
                            contentDescription = item.code,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        Text(text = item.name ?: "")
                    }
                }
            }
        }

        //Name field

        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            placeholderText = app.str(R.string.address_form_placeholder_name),
            text = name.value ?: "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            onValueChange = {
                name.value = it
                addressViewModel.onAddressValueChange(name = it)
            }
        )

        //Street address 1

        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            placeholderText = app.str(R.string.address_form_placeholder_street1),
            text = street1.value ?: "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            onValueChange = {
                street1.value = it
                addressViewModel.onAddressValueChange(street1 = it)
            }
        )

        //Street address 2

        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            placeholderText = app.str(R.string.address_form_placeholder_street2),
            text = street2.value ?: "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
                focusManager.moveFocus(FocusDirection.Left)
            }),
            onValueChange = {
                street2.value = it
                addressViewModel.onAddressValueChange(street2 = it)
            }
        )

        // Postal code and region share this row. The postal code callback fills only city and
        // region, leaving name and streets as typed, while AddressForm replaces every field.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            //Postal code

            CustomTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                placeholderText = selectedCountry?.postalCodeFieldName ?: "Zip Code",
                text = postalCode.value ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Right)
                }),
                onValueChange = {
                    postalCode.value = it
                    addressViewModel.onPostalCodeChange(context = context, postalCode = it) { address ->
                        city.value = address.city
                        region.value = address.state
                    }
                }
            )

            // The region field. Its Next key moves down to city, which sits below this row.
            CustomTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                placeholderText = app.str(R.string.address_form_placeholder_state),
                text = region.value ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                onValueChange = {
                    region.value = it
                    addressViewModel.onAddressValueChange(state = it)
                }
            )

        }

        // City's Done key runs the default keyboard action for Done instead of saving, since this
        // form has no save step of its own.
        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            placeholderText = app.str(R.string.address_form_placeholder_city),
            text = city.value ?: "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                defaultKeyboardAction(ImeAction.Done)
            }),
            onValueChange = {
                city.value = it
                addressViewModel.onAddressValueChange(city = it)
            }
        )
    }
}
