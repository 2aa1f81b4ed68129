/*
 * Reads a code from the input, trims it and refuses an empty one locally. A code that is not empty
 * is posted as the code parameter to /welfare/code. On success the server's msg from the data
 * object is toasted and the screen closes. On refusal or failure HttpUtils toasts the message and
 * the screen stays open, so the user can correct the code.
 */
package com.lemon.kxyd.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lemon.kxyd.R;
import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.net.ReaderParams;
import com.lemon.kxyd.ui.utils.BookActions;

import butterknife.ButterKnife;

/** Redeems a welfare code: the server accepts a known code once. */
public class WelfareInputCodeActivity extends Activity {
    // Set by WelfareInputCodeActivity_ViewBinding.
    LinearLayout layout;
    ImageView backImg;
    EditText editText;
    TextView button;
    TextView activity_welfare_input_code_des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_input_code);
        ButterKnife.bind(this);
        // The rules text is set from a resource on every creation.
        activity_welfare_input_code_des.setText(R.string.welfare_code_rules);
        backImg.setOnClickListener(v -> finish());
    }

    public void onCodeClick(View view) {
        String code = editText.getText().toString().trim();
        // TextUtils.isEmpty is checked after trim, so an input of only spaces counts as empty.
        if (TextUtils.isEmpty(code)) {
            BookActions.toast(this, R.string.welfare_code_empty);
            return;
        }
        ReaderParams params = new ReaderParams(this);
        params.putExtraParams("code", code);
        HttpUtils.getInstance().sendRequestRequestParams(this, "/welfare/code", params.generateParamsJson(), json -> {
            // The msg here is read from the data object the server returned, not from the outer
            // envelope that HttpUtils already read.
            Toast.makeText(this, HttpUtils.getGson().fromJson(json, JsonObject.class).get("msg").getAsString(), Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
