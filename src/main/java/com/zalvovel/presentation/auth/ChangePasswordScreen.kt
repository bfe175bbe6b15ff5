/*
 * Renders a change-password form and connects it to a ChangePasswordViewModel that Koin builds
 * with the navigation token as its parameter. The screen reads the view model's state, passes it
 * to the stateless ChangePasswordContent, and sends every user action back to the view model as a
 * ChangePasswordContract.Event through setEvent. A separate coroutine collects the view model's
 * one-off effects; the NavToMain effect opens the dashboard and removes this screen from the back
 * stack. Each input field is controlled, so it shows only the text that comes back in state after
 * its change event is handled.
 */
package com.zalvovel.presentation.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.layout.ContentScale
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.auth.contracts.ChangePasswordContract
import com.zalvovel.presentation.auth.viewmodels.ChangePasswordViewModel
import com.zalvovel.presentation.common.composables.ContainerBox
import com.zalvovel.presentation.common.composables.ErrorDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.runtime.LaunchedEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point for the navigation destination; the token reaches the view model only through
 * parametersOf in the default koinViewModel call, so passing a view model explicitly skips that
 * step.
 */
@Composable
fun ChangePasswordScreen(
    navigator: DestinationsNavigator,
    token: String,
    viewModel: ChangePasswordViewModel = koinViewModel { parametersOf(token) }
) {
    // Read on every recomposition; the form only redraws on a change if this property is backed by
    // Compose snapshot state.
    val state = viewModel.state

    // The constant key starts this collector once, when the screen enters composition, and keeps
    // it across recompositions; it is cancelled when the screen leaves composition, so later
    // effects are not collected.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect{
            // NavToMain is the only effect handled here, so a new Effect type needs a branch added
            // to this when.
            when(it){
                ChangePasswordContract.Effect.NavToMain -> {
                    // Drop the change-password screen from the back stack
                    navigator.navigate(DashboardScreenDestination.INSTANCE) {
                        // popUpTo pops the back stack down to this screen's route, and inclusive =
                        // true removes that entry as well, so pressing back on the dashboard does
                        // not return to this form.
                        popUpTo(ChangePasswordScreenDestination.route) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    // The method reference routes every UI event straight into the view model's setEvent.
    ChangePasswordContent(state = state, onEvent = viewModel::setEvent)
}

/**
 * Stateless form; with its default arguments it can be called with no parameters, showing an empty
 * State and ignoring all events.
 */
@Composable
fun ChangePasswordContent(
    state: ChangePasswordContract.State = ChangePasswordContract.State(),
    onEvent: (ChangePasswordContract.Event) -> Unit = {  },
) {

    ContainerBox(enabled = true) {
        // The full-size Box stacks the logo at the top and the white form panel at the bottom,
        // with the panel drawn over the logo where they overlap.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // The start padding is applied before fillMaxWidth(0.6f), so the logo takes 60 percent
            // of the width left after that padding.
            Image(
                painter = painterResource(id = R.drawable.logo_zalvovel_w),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.mdp, top = 42.mdp)
                    .fillMaxWidth(0.6f)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
            // Modifier order matters here: the top padding stays outside the clipped area,
            // background comes after clip so the white fill gets rounded top corners, and the
            // final 15 padding sits inside the white area around the content; the panel covers the
            // bottom 75 percent of the height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.75f)
                    .align(Alignment.BottomCenter)
                    .padding(top = 5.mdp)
                    .clip(RoundedCornerShape(topStart = 16.mdp, topEnd = 16.mdp))
                    .background(Color.White)
                    .padding(15.mdp)
            ) {
                // imePadding adds bottom space equal to the on-screen keyboard height, so the
                // fields and button move up above the keyboard.
                Column(modifier = Modifier.imePadding()) {
                    MyText(
                        text = "Change Password",
                        modifier = Modifier.padding(start = 7.mdp),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    MyText(
                        text = "For more security change your password",
                        modifier = Modifier.padding(start = 7.mdp),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(40.mdp))
                    TitleView(title = "Old Password")
                    Spacer(modifier = Modifier.height(7.mdp))
                    // Each keystroke sends OnChangeCurrentPassword and the field shows
                    // state.currentPassword, so typed text appears only after the view model
                    // writes it back. When showCurrentPassword is false the eye-slash icon shows
                    // and the text is masked; tapping the icon sends ShowCurrentPassword(true),
                    // which switches to the frame icon and plain text.
                    InputTextField(
                        value = state.currentPassword,
                        onValueChange = {
                            onEvent(
                                ChangePasswordContract.Event.OnChangeCurrentPassword(
                                    it
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = R.drawable.lock,
                        trailingIcon = if (!state.showCurrentPassword) R.drawable.vuesax_bulk_eye_slash else R.drawable.vuesax_bulk_frame,
                        onTrailingIconClick = {
                            onEvent(ChangePasswordContract.Event.ShowCurrentPassword(!state.showCurrentPassword))
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                        visualTransformation = if (state.showCurrentPassword) VisualTransformation.None else PasswordVisualTransformation()
                    )

                    Spacer(modifier = Modifier.height(15.mdp))

                    TitleView(title = "New Password")
                    Spacer(modifier = Modifier.height(7.mdp))
                    // Same controlled pattern as the old-password field, using password and
                    // showPassword; each tap sends the negation of the current flag.
                    InputTextField(
                        value = state.password,
                        onValueChange = { onEvent(ChangePasswordContract.Event.OnChangePassword(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = R.drawable.lock,
                        trailingIcon = if (!state.showPassword) R.drawable.vuesax_bulk_eye_slash else R.drawable.vuesax_bulk_frame,
                        onTrailingIconClick = {
                            onEvent(ChangePasswordContract.Event.ShowPassword(!state.showPassword))
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                        visualTransformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation()
                    )

                    Spacer(modifier = Modifier.height(15.mdp))

                    TitleView(title = "Confirm New Password")
                    Spacer(modifier = Modifier.height(7.mdp))
                    // The visibility check is written the other way round here, but it has the
                    // same result: masked while showConfirmPassword is false and plain while it is
                    // true.
                    InputTextField(
                        value = state.confirmPassword,
                        onValueChange = {
                            onEvent(
                                ChangePasswordContract.Event.OnChangeConfirmPassword(
                                    it
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = R.drawable.lock,
                        trailingIcon = if (!state.showConfirmPassword) R.drawable.vuesax_bulk_eye_slash else R.drawable.vuesax_bulk_frame,
                        onTrailingIconClick = {
                            onEvent(ChangePasswordContract.Event.ShowConfirmPassword(!state.showConfirmPassword))
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                        visualTransformation = if (!state.showConfirmPassword) PasswordVisualTransformation() else VisualTransformation.None
                    )
                    Spacer(modifier = Modifier.height(30.mdp))
                    // ChangePassword has no payload, so the view model must take the three
                    // passwords from the state it already holds; isLoading lets the button show a
                    // loading state.
                    MyButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                                  onEvent(ChangePasswordContract.Event.ChangePassword)
                        },
                        text = "Change Password",
                        isLoading = state.isLoading
                    )
                }
            }
        }
    }

    // An empty error string means no error; the dialog stays visible until the view model clears
    // state.error after the CloseError event sent on dismiss.
    if (state.error.isNotEmpty()){
        ErrorDialog(onDismiss = {
            onEvent(ChangePasswordContract.Event.CloseError)
        }, message = state.error)
    }
}
