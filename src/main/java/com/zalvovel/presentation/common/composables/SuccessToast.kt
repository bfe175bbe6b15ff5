/*
 * Shows a success banner that slides down from the top while the message is non-empty and slides
 * back up once it becomes empty. The message is parsed as HTML into styled text. It is drawn in
 * green beside an info icon, inside a tinted, bordered row that sits on a full-width white box.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.green

@Composable
fun SuccessToast(modifier: Modifier = Modifier, message: String) {
    // Visibility comes only from the message, so a caller hides the toast by passing an empty
    // string rather than a separate flag.
    val isVisible = message.isNotEmpty()
    // The lambdas receive the content's full height, so -it starts or ends the slide exactly one
    // height above the resting place; for content 48 px tall the offset runs between -48 and 0.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(initialOffsetY = { -it }), // Slide down from the top
        exit = slideOutVertically(targetOffsetY = { -it })  // Slide up to hide
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(7.mdp)
                .background(Color.White)
        ) {
            // Modifier order matters here: the first padding insets the tinted area from the white
            // box, the border is drawn around that tinted area, and the last padding keeps the
            // icon and text 7.mdp inside the border.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.mdp)
                    .background(color = green.copy(alpha = 0.1f))
                    .border(2.mdp, green, RoundedCornerShape(7.mdp))
                    .padding(7.mdp)
            ) {
                Icon(
                    painterResource(id = R.drawable.vuesax_linear_info_circle),
                    "",
                    modifier = Modifier.size(18.mdp),
                    tint = green
                )
                Spacer(modifier = Modifier.width(7.mdp))
                // The message may contain HTML markup
                MyText(
                    text = AnnotatedString.fromHtml(message),
                    color = green,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
