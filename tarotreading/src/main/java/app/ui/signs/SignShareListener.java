/*
 * Builds one text from the chosen sign name, the fragment's signTitle, the text currently shown
 * and a download line, then either copies it to the clipboard (action 0) or offers it to other
 * apps through a share chooser (any other action). The text is rebuilt on each click, so it
 * reflects whatever the fragment shows at that moment.
 */
package app.ui.signs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Copies (action 0) or shares (any other action) the shown sign text.
 */
public final class SignShareListener implements View.OnClickListener {
    /**
     * 0 means copy; every other value means share.
     */
    public final int action;
    public final SignDetailFragment fragment;

    public SignShareListener(SignDetailFragment signDetailFragment, int action) {
        this.action = action;
        this.fragment = signDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String msg;
        int action = this.action;
        SignDetailFragment signDetailFragment = this.fragment;
        switch (action) {
            case 0:
                // For example, a chosen sign of Leo in the daily_career category gives "Leo ::
                // Daily Career : " followed by two newlines, the shown text and the download line.
                String content = (String) signDetailFragment.prefs.get("", "choose_sign") + " :: " + signDetailFragment.signTitle + " : \n\n" + signDetailFragment.signsText.getText().toString() + "\n\nTo Read more Download this app\n\nhttps://store.example/app";
                ((ClipboardManager) signDetailFragment.i().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", content));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(signDetailFragment.i(), "Content Copied to clipboard", 0).show();
                return;
            default:
                msg = (String) signDetailFragment.prefs.get("", "choose_sign") + " :: " + signDetailFragment.signTitle + " : \n\n" + signDetailFragment.signsText.getText().toString() + "\n\nTo Read more Download this app\n\nhttps://store.example/app";
                // ACTION_SEND with type text/plain and EXTRA_TEXT makes the message available to
                // any app that accepts plain text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", msg);
                // The chooser lets the user pick the target app each time instead of using a
                // default.
                signDetailFragment.R(Intent.createChooser(intent, "Choose App..."));
                return;
        }
    }
}
