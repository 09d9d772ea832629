/*
 * Runs one of two steps for a SignDetailFragment, which it reaches through the owner's target
 * field. Action 0 shows the fragment's loading dialog. Any other action looks through the
 * fragment's signsJson SignsData array for the entry whose SignName matches the chosen sign, shows
 * that entry's Description, and then closes the dialog.
 */
package app.ui.signs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.DelayedShowRunnable;

/**
 * Shows the loading dialog (action 0) or fills in the description of the chosen sign.
 */
public final class SignDataLoader implements Runnable {
    /**
     * 0 selects showing the dialog; every other value selects filling in the description.
     */
    public final int action;
    public final tasks.DelayedShowRunnable owner;

    public SignDataLoader(tasks.DelayedShowRunnable delayedShowRunnable, int action) {
        this.action = action;
        this.owner = delayedShowRunnable;
    }

    @Override
    public final void run() {
        int action = this.action;
        DelayedShowRunnable cardDescBtnLoader = this.owner;
        switch (action) {
            case 0:
                ((SignDetailFragment) cardDescBtnLoader.target).loadingDialog.show();
                return;
            default:
                try {
                    // signsJson starts as an empty JSONObject, so while SignsData is absent
                    // getJSONArray throws and control goes to the catch below.
                    JSONArray jsonArray = ((SignDetailFragment) cardDescBtnLoader.target).signsJson.getJSONArray("SignsData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Matching ignores case, and every matching entry overwrites the text, so
                        // the last match is the one shown.
                        if (jsonObject.getString("SignName").equalsIgnoreCase((String) ((SignDetailFragment) cardDescBtnLoader.target).prefs.get("", "choose_sign"))) {
                            ((SignDetailFragment) cardDescBtnLoader.target).signsText.setText(jsonObject.getString("Description"));
                        }
                    }
                    ((SignDetailFragment) cardDescBtnLoader.target).loadingDialog.dismiss();
                    return;
                } catch (JSONException e) {
                    // The dialog is dismissed on the error path too; it is not cancelable, so
                    // without this it would stay open.
                    e.printStackTrace();
                    ((SignDetailFragment) cardDescBtnLoader.target).loadingDialog.dismiss();
                    return;
                }
        }
    }
}
