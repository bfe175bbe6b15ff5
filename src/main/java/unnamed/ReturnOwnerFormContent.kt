/*
 * Compose form for a return with four fields: an editable reference number, then read-only owner,
 * orderer and receive date. All user input leaves through onItemClick as a TextDrawerClickType.
 * Display strings are rebuilt from returnState on each recomposition. The receive date is
 * formatted with the culture read from Prefs.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.R
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.changeDateFormForShow
import com.zalvovel.data.common.utils.mdp
import org.koin.compose.koinInject

@Composable
fun ReturnOwnerFormContent(
    returnState: ReturnState,
    onItemClick: (TextDrawerClickType) -> Unit,
) {
    val ownerInfo = returnState.ownerInfo
    val partnerInfo = returnState.customer
    // Shown as name(code), for example a name Main with code 7 gives Main(7); empty when there is
    // no owner.
    val ownerInfoStr=if(ownerInfo!=null) "${ownerInfo.ownerName}(${ownerInfo.ownerCode})"else ""
    // The partner name is trimmed before toDisplayText runs, and the code is appended in
    // parentheses; empty when no customer is set.
    val partnerListByOwnerStr=if(partnerInfo!=null) "${partnerInfo.partnerName.trim().toDisplayText()}(${partnerInfo.partnerCode})"else ""
    Column {
        FieldTitle(text = "Reference Number")
        Spacer(modifier = Modifier.height(5.mdp))
        // The only editable field. Each change is forwarded as ReferenceNumber carrying the new
        // TextFieldValue, while the shown value always comes from returnState.
        LabeledTextField(
            value = returnState.referenceNumber,
            onValueChange = { onItemClick(TextDrawerClickType.ReferenceNumber(it)) },
            iconResId = R.drawable.hashtag,
            singleLine = true,
            autoFocus = true,
        )
        Spacer(modifier = Modifier.height(10.mdp))
        FieldTitle(text = "Owner")
        Spacer(modifier = Modifier.height(5.mdp))
        // Edits are ignored here; picking an owner happens only through onClick.
        LabeledTextField(
            value = TextFieldValue(ownerInfoStr),
            onValueChange = {},
            onClick = { onItemClick(TextDrawerClickType.Owner) },
            iconResId = R.drawable.vuesax_linear_user_tag,
            readOnly = true,
        )
        Spacer(modifier = Modifier.height(10.mdp))
        FieldTitle(text = "Orderer")
        Spacer(modifier = Modifier.height(5.mdp))
        LabeledTextField(
            value = TextFieldValue(partnerListByOwnerStr),
            onValueChange = {},
            onClick = { onItemClick(TextDrawerClickType.Orderer) },
            iconResId = R.drawable.user_square,
            readOnly = true,
        )
        Spacer(modifier = Modifier.height(10.mdp))
        FieldTitle(text = "Receive Date")
        Spacer(modifier = Modifier.height(5.mdp))

        // Prefs is resolved from Koin inside the composition.
        val prefs = koinInject<Prefs>()
        // The field shows dates formatted with EN until the culture flow emits its first value.
        val culture by prefs.culture.collectAsState(initial = Culture.EN)
        LabeledTextField(
            value = TextFieldValue(returnState.receivingDate.changeDateFormForShow(culture = culture)),
            onValueChange = {},
            onClick = { onItemClick(TextDrawerClickType.ReceiveDate) },
            iconResId = R.drawable.vuesax_linear_calendar_2,
            readOnly = true,
        )
    }
}
