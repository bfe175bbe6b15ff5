package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Waits for one matching result broadcast and resumes the waiting continuation with it.
 */
public final class CommandResultReceiver extends BroadcastReceiver
{
    public final Bundle extras;
    public final String commandId;
    public final ResumeTarget continuation;

    public CommandResultReceiver(Bundle bundle, String s, ResumeTarget continuation)
    {
        super();
        extras = bundle;
        commandId = s;
        this.continuation = continuation;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String s = extras.getString("COMMAND_IDENTIFIER");
        boolean flag;
        // Match by command identifier when one was sent, otherwise by the expected result extra
        if(s != null)
            flag = Objects2.nullSafeEquals(intent.getStringExtra("COMMAND_IDENTIFIER"), s);
        else
            flag = intent.hasExtra(commandId) || Objects2.nullSafeEquals(commandId, "com.symbol.datawedge.api.RESULT_GET_CONFIG") && intent.hasExtra("com.symbol.datawedge.api.GET_CONFIG_RESULT");
        if(flag)
        {
            try
            {
                // Unregistering first keeps later matching broadcasts from reaching this receiver.
                // A failure here is ignored, so the resume still happens.
                context.unregisterReceiver(this);
            }
            catch(Throwable exception) { }
            // Resumes only while still pending, so a repeat delivery never resumes twice.
            if(continuation.state() instanceof PendingState)
                continuation.resumeWith(intent);
        }
    }
}
