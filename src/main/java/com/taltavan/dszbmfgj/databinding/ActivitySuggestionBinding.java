/*
 * Views of the suggestion screen, found once under root in the constructor: a back view, three
 * option views, two text inputs and a submit button.
 */
package com.taltavan.dszbmfgj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltavan.dszbmfgj.R;

public class ActivitySuggestionBinding extends LayoutBinding {
    public final TextView backView;
    /**
     * Three separate fields rather than a list, so code that treats the options as a group must
     * name all three.
     */
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    /** The suggestion text. */
    public final EditText contentEdit;
    public final EditText editContact;
    public final TextView submitButton;

    public ActivitySuggestionBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        optionOne = root.findViewById(R.id.optionOne);
        optionTwo = root.findViewById(R.id.optionTwo);
        optionThree = root.findViewById(R.id.optionThree);
        contentEdit = root.findViewById(R.id.contentEdit);
        editContact = root.findViewById(R.id.editContact);
        submitButton = root.findViewById(R.id.submitButton);
    }
}
