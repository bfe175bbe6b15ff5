/*
 * Draws the login screen and its domain form, and hands every user action to the login view model
 * as a contract event. LoginScreen wires the view model: it collects its one-shot effects and
 * passes the state and setEvent down to LoginContent. LoginContent reads only what it is given and
 * switches between the login form and the domain form on state.showDomain. On top it shows an
 * error dialog, a toast for address notices and the update dialog. Each of these is driven by a
 * state field that a later event clears again, such as CloseError or HideToast.
 */
package com.zalvovel.presentation.auth

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.MainActivity
import com.zalvovel.R
import com.zalvovel.UpdateDialog
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.auth.contracts.LoginContract
import com.zalvovel.presentation.auth.viewmodels.LoginViewModel
import com.zalvovel.presentation.common.composables.ContainerBox
import com.zalvovel.presentation.common.composables.ErrorDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel

/**
 * Gets the view model from Koin and connects it to the content, which holds no state of its own.
 */
@Composable
fun LoginScreen(
    navigator: DestinationsNavigator,
    viewModel: LoginViewModel = koinViewModel()
) {
    // The cast requires the screen to run inside MainActivity; in any other host it throws
    // ClassCastException. The activity is passed to the effect collector.
    val activity = LocalContext.current as MainActivity

    // Started once; the collector navigates, restarts or leaves the app as the effects ask.
    LaunchedEffect(key1 = "side_effect_key") {
        // The constant key keeps one collection alive across recompositions. It is cancelled when
        // the screen leaves composition.
        viewModel.effect.collect(LoginScreenEffectCollector(navigator, activity))
    }

    // Each input goes out as an event and returns as new state, so the fields show only what the
    // view model holds.
    LoginContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

/**
 * Draws from its arguments alone. The defaults let it render with no view model, for example in a
 * preview.
 */
@Composable
fun LoginContent(
    state: LoginContract.State = LoginContract.State(),
    onEvent: (LoginContract.Event) -> Unit = {},
) {
    ContainerBox(enabled = true) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The tint paints every opaque pixel of the logo white.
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
            // The white panel takes the lower 77% of the screen, under the logo.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.77f)
                    .align(Alignment.BottomCenter)
                    .padding(top = 5.mdp)
                    .clip(RoundedCornerShape(topStart = 16.mdp, topEnd = 16.mdp))
                    .background(Color.White)
                    .padding(10.mdp)
            ) {
                // weight(1f) gives this column the height left over after the version text, so
                // only the form scrolls and the version stays at the bottom. imePadding lifts the
                // fields above the keyboard.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                ) {
                    MyText(
                        text = stringResource(R.string.login),
                        modifier = Modifier.padding(start = 7.mdp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    MyText(
                        text = stringResource(R.string.login_notice),
                        modifier = Modifier.padding(start = 7.mdp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(20.mdp))
                    // The same area shows either the domain form or the login form, never both.
                    if (state.showDomain) DomainForm(state, onEvent) else LoginForm(state, onEvent)
                }
                // The version shown is this literal text, not read from the installed package.
                MyText(
                    text = "Version 1.1.59",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // Back from the domain form returns to the login form without saving.
    BackHandler(enabled = state.showDomain) { onEvent(LoginContract.Event.OnShowDomain(false)) }

    // An address error is shown from its resource, any other error as the server sent it.
    val addressError = state.invalidAddressRes?.let { stringResource(it) }
    // With no address resource and an empty message, no dialog appears. If both are set, the
    // address error is shown and the server message waits until the next dialog.
    if (addressError != null || state.errorMessage.isNotEmpty()) {
        ErrorDialog(
            onDismiss = { onEvent(LoginContract.Event.CloseError) },
            message = addressError ?: state.errorMessage
        )
    }

    // The context is captured here because the toast runs inside the effect, outside composition.
    val context = LocalContext.current
    val notice = state.addressNoticeRes?.let { stringResource(it) }
    // The effect restarts only when the notice text changes. Sending HideToast resets the notice
    // to null, so the same notice can be shown again later.
    LaunchedEffect(notice) {
        if (notice != null) {
            Toast.makeText(context, notice, Toast.LENGTH_SHORT).show()
            onEvent(LoginContract.Event.HideToast)
        }
    }

    // Shown according to showDownloadUpdate. Exit and update are both handled by the view model,
    // not here.
    UpdateDialog(
        isNewer = state.showDownloadUpdate,
        newVersion = state.showVersion,
        onExit = { onEvent(LoginContract.Event.OnCloseApp) },
        onUpdate = { onEvent(LoginContract.Event.DownloadUpdate) }
    )
}

/**
 * Username, password, remember me, the login button and the saved server address with its link to
 * the domain form.
 */
@Composable
private fun LoginForm(state: LoginContract.State, onEvent: (LoginContract.Event) -> Unit) {
    TitleView(title = stringResource(R.string.username))
    Spacer(modifier = Modifier.height(7.mdp))
    // ImeAction.Next moves focus to the password field.
    InputTextField(
        value = state.userName,
        onValueChange = { onEvent(LoginContract.Event.OnUserNameChange(it)) },
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.user,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    )
    Spacer(modifier = Modifier.height(10.mdp))
    TitleView(title = stringResource(R.string.password))
    Spacer(modifier = Modifier.height(7.mdp))
    // The eye-slash icon shows while the password is hidden, and a tap flips showPassword. The
    // visual transformation masks the text only; the state keeps the plain value.
    InputTextField(
        value = state.password,
        onValueChange = { onEvent(LoginContract.Event.OnPasswordChange(it)) },
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.lock,
        trailingIcon = if (!state.showPassword) R.drawable.vuesax_bulk_eye_slash else R.drawable.vuesax_bulk_frame,
        onTrailingIconClick = { onEvent(LoginContract.Event.OnShowPassword(!state.showPassword)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        visualTransformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation()
    )
    Spacer(modifier = Modifier.height(7.mdp))
    // The whole row toggles remember me, not only the box.
    Row(
        modifier = Modifier.clickable { onEvent(LoginContract.Event.OnRememberMeChange(!state.rememberMe)) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap on the box itself is handled here, with the new value; a tap elsewhere on the row
        // is handled by the row's clickable.
        Checkbox(
            checked = state.rememberMe,
            onCheckedChange = { onEvent(LoginContract.Event.OnRememberMeChange(it)) }
        )
        Spacer(modifier = Modifier.width(5.mdp))
        MyText(text = stringResource(R.string.remember_me), color = Color.Black.copy(alpha = 0.5f))
    }
    Spacer(modifier = Modifier.height(15.mdp))
    // Login is offered only once both fields are filled.
    MyButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onEvent(LoginContract.Event.OnLoginClick) },
        text = stringResource(R.string.login),
        isLoading = state.isLoading,
        enabled = state.userName.text.isNotBlank() && state.password.text.isNotBlank()
    )
    Spacer(modifier = Modifier.height(15.mdp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the address all the width the link leaves, so "Change" stays at the
        // right edge.
        MyText(text = state.savedAddress, modifier = Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.width(5.mdp))
        // Opens the domain form by setting showDomain to true.
        MyText(
            text = "Change",
            modifier = Modifier.clickable { onEvent(LoginContract.Event.OnShowDomain(true)) },
            color = Primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Edits the server address. The scheme is chosen with the two prefix chips, apart from the typed
 * text.
 */
@Composable
private fun DomainForm(state: LoginContract.State, onEvent: (LoginContract.Event) -> Unit) {
    TitleView(title = "Domain")
    Spacer(modifier = Modifier.height(7.mdp))
    InputTextField(
        value = state.address,
        onValueChange = { onEvent(LoginContract.Event.OnAddressChange(it)) },
        modifier = Modifier.fillMaxWidth(),
        leadingContent = {
            // The chosen prefix is filled with the primary colour.
            Row {
                // Exactly one chip is filled when domainPrefix equals one of these two texts; any
                // other value leaves both unfilled.
                listOf("https://", "http://").forEach { prefix ->
                    val selected = state.domainPrefix == prefix
                    MyText(
                        text = prefix,
                        modifier = Modifier
                            .padding(end = 3.mdp)
                            .clip(RoundedCornerShape(6.mdp))
                            .background(if (selected) Primary else Color.White)
                            .clickable { onEvent(LoginContract.Event.OnChangePrefix(prefix)) }
                            .padding(horizontal = 5.mdp, vertical = 3.mdp),
                        color = if (selected) Color.White else Primary,
                        fontSize = 12.sp
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done)
    )
    Spacer(modifier = Modifier.height(20.mdp))
    // Sends OnChangeDomain with no arguments; the view model works from the address and prefix
    // already held in its state.
    MyButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onEvent(LoginContract.Event.OnChangeDomain) },
        text = stringResource(R.string.save)
    )
}
