/*
 * Handles the selection screen's buttons: action 0 confirms the current player's name and
 * character and moves on, and any other action acts as a back press. On the first pass, the first
 * player's name and character are saved. Single player then goes straight to GameActivity with
 * "c_treepio" as the second character. Two players reopen SelectionActivity with name1assigned
 * set, and on that second pass the second player's choice is stored before GameActivity starts.
 * Characters go to the "pref" preferences, and names travel between screens in the "playersnames"
 * extra.
 */
package app.tictactoe.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.digisah.tictactoe.GameActivity;
import com.digisah.tictactoe.R;
import com.digisah.tictactoe.SelectionActivity;

public final class StartClickListener implements View.OnClickListener {
    public final int action;
    public final SelectionActivity activity;

    public StartClickListener(SelectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SelectionActivity activity1 = this.activity;
        switch (action) {
            case 0:
                SelectionActivity.hideKeyboard(activity1);
                // "pref" holds the chosen characters under "first" and "second"; the first name is
                // kept separately in namePreferences.
                SharedPreferences preferences = activity1.getSharedPreferences("pref", Context.MODE_PRIVATE);

                EditText editText = activity1.findViewById(R.id.editTextTextPersonName);
                String name = editText.getText().toString();
                // Names shorter than two characters fall back to the default name
                if (name.length() < 2)
                    name = activity1.binding.nameHint.getText().toString();

                Intent intent;
                // The extra is absent on the first opening, so it reads false; only the two-player
                // branch below sets it to true.
                boolean isName1Assigned = activity1.getIntent().getBooleanExtra("name1assigned", false);
                if (!isName1Assigned) {
                    activity1.firstPlayerName = name;
                    SharedPreferences.Editor editor = activity1.namePreferences.edit();
                    editor.putString("firstName", name);
                    editor.apply();
                } else {
                    // On the second pass, the first name comes from index 0 of the array the first
                    // pass sent, not from preferences.
                    activity1.firstPlayerName = activity1.getIntent().getCharSequenceArrayExtra("playersnames")[0].toString();
                    activity1.secondPlayerName = name;
                }
                if (activity1.singlePlayer) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("first", activity1.selectedCharacter);
                    // The second character is fixed here; secondPlayerName is whatever the
                    // activity already holds, since this branch never sets it.
                    editor.putString("second", "c_treepio");
                    editor.apply();
                    intent = new Intent(activity1, GameActivity.class);
                    intent.putExtra("playersnames", new CharSequence[] {activity1.firstPlayerName, activity1.secondPlayerName});
                } else {
                    if (!isName1Assigned) {
                        // The second player still has to choose, so the selection screen opens again
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("first", activity1.selectedCharacter);
                        editor.putString("second", "c_venom");
                        editor.apply();
                        intent = new Intent(activity1, SelectionActivity.class);
                        intent.putExtra("playersnames", new CharSequence[] {activity1.firstPlayerName, activity1.secondPlayerName});
                        intent.putExtra("name1assigned", true);
                        intent.putExtra("ivId", activity1.imageId);

                    } else {
                        SharedPreferences.Editor editor = preferences.edit();
                        // Only "second" is updated, so the first player's character saved on the
                        // first pass is kept.
                        editor.putString("second", activity1.selectedCharacter);
                        editor.apply();
                        intent = new Intent(activity1, GameActivity.class);
                        intent.putExtra("playersnames", new CharSequence[] {activity1.firstPlayerName, activity1.secondPlayerName});
                    }

                }
                // Every path forwards the single-player flag to the next screen, so the reopened
                // selection screen keeps the same mode.
                intent.putExtra("selectedsingleplayer", activity1.singlePlayer);
                activity1.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back from the next screen does not return here.
                activity1.finishAffinity();
                break;
            default:
                activity1.onBackPressed();
                break;
        }
    }
}
