/*
 * Keeps two pairs of radio groups mutually exclusive, one with two and three with four, and turns
 * the selection into a stake code. When a group changes, its paired group is cleared, guarded by
 * the updatedGroup flags on the activity so the clearCheck callback from the paired group does not
 * clear the group that started it. Afterwards the text of the checked button from each pair is
 * joined into stakeCode and the search box is set to "##".
 */
package app.purchase;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hanngu.q1.RootActivity;

public final class RadioGroupSync implements RadioGroup.OnCheckedChangeListener {
    public final RootActivity activity;
    public final RadioGroup rgBetOne;
    public final RadioGroup rgBetTwo;
    public final RadioGroup rgBetThree;
    public final RadioGroup rgBetFour;
    public final TextView betMarketSearchBox;
    public final TextView stakeCode;

    public RadioGroupSync(RootActivity activity, RadioGroup rgBetOne, RadioGroup rgBetTwo, RadioGroup rgBetThree,
        RadioGroup rgBetFour, TextView betMarketSearchBox, TextView stakeCode){
        this.activity = activity;
        this.rgBetOne = rgBetOne;
        this.rgBetTwo = rgBetTwo;
        this.rgBetThree = rgBetThree;
        this.rgBetFour = rgBetFour;
        this.betMarketSearchBox = betMarketSearchBox;
        this.stakeCode = stakeCode;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == rgBetOne) {
            // Set before clearCheck because, if this listener is also on rgBetTwo, clearing it
            // calls back here for rgBetTwo, which sees the flag and leaves rgBetOne checked; the
            // flag is reset once that nested call returns.
            activity.updatedGroupOne = true;
            if (rgBetTwo.getCheckedRadioButtonId() != View.NO_ID && !activity.updatedGroupTwo) {
                // clear the paired group unless it caused this change
                rgBetTwo.clearCheck();
            }
            activity.updatedGroupOne = false;
        } else if (group == rgBetTwo) {
            activity.updatedGroupTwo = true;
            if (rgBetOne.getCheckedRadioButtonId() != View.NO_ID && !activity.updatedGroupOne) {
                // clear the paired group unless it caused this change
                rgBetOne.clearCheck();
            }
            activity.updatedGroupTwo = false;
        } else if (group == rgBetThree) {
            activity.updatedGroupThree = true;
            if (rgBetFour.getCheckedRadioButtonId() != View.NO_ID && !activity.updatedGroupFour) {
                // clear the paired group unless it caused this change
                rgBetFour.clearCheck();
            }
            activity.updatedGroupThree = false;
        } else if (group == rgBetFour) {
            activity.updatedGroupFour = true;
            if (rgBetThree.getCheckedRadioButtonId() != View.NO_ID && !activity.updatedGroupThree) {
                // clear the paired group unless it caused this change
                rgBetThree.clearCheck();
            }
            activity.updatedGroupFour = false;
        }

        String firstPairText = "";
        String secondPairText = "";
        // Within a pair the later group read wins, though the exclusion above normally leaves at
        // most one checked.
        if (rgBetOne.getCheckedRadioButtonId() != View.NO_ID) {
            // The checked id is resolved through the activity, so the buttons must belong to its
            // layout.
            RadioButton checkedButton = activity.findViewById(rgBetOne.getCheckedRadioButtonId());
            firstPairText = checkedButton.getText().toString();
        }

        if (rgBetTwo.getCheckedRadioButtonId() != View.NO_ID) {
            RadioButton checkedButton = activity.findViewById(rgBetTwo.getCheckedRadioButtonId());
            firstPairText = checkedButton.getText().toString();
        }

        if (rgBetThree.getCheckedRadioButtonId() != View.NO_ID) {
            RadioButton checkedButton = activity.findViewById(rgBetThree.getCheckedRadioButtonId());
            secondPairText = checkedButton.getText().toString();
        }

        if (rgBetFour.getCheckedRadioButtonId() != View.NO_ID) {
            RadioButton checkedButton = activity.findViewById(rgBetFour.getCheckedRadioButtonId());
            secondPairText = checkedButton.getText().toString();
        }
        betMarketSearchBox.setText("##");

        // A pair with nothing checked contributes an empty string; texts "1" from pair one and "2"
        // from pair two give "12", and only "3" from pair one gives "3".
        stakeCode.setText(firstPairText + secondPairText);
    }

}
