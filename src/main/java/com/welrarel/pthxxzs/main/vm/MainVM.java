/*
 * Holds the main screen's checked tab id and swaps the top icon on the checked tab when the
 * selection changes.
 */
package com.welrarel.pthxxzs.main.vm;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.request.MainRequest;

public class MainVM extends RAViewModel<MainRequest> {

    public MutableLiveData<Integer> cId = new MutableLiveData<>();

    @Override
    protected void create() {
        super.create();
    }

    /**
     * Takes the arguments of a RadioGroup check listener and stores the new id in cId first, so
     * the first branch's test of cId sees the same id as checkId. The icon goes on the button the
     * group reports as checked, sized to 22 dp square and placed as its top compound drawable. An
     * id other than the three tabs leaves the button unchanged.
     */
    public void onCheckedChanged(RadioGroup group, int checkId) {
        cId.setValue(checkId);
        RadioButton rb = group.findViewById(group.getCheckedRadioButtonId());
        Drawable drawable = UIUtils.getResources().getDrawable(R.drawable.common_tab_btn_train);
        if (cId.getValue() == R.id.rb_train) {
            drawable = UIUtils.getResources().getDrawable(R.drawable.common_tab_btn_train);
            drawable.setBounds(0, 0, UIUtils.dip2px(22), UIUtils.dip2px(22));
            rb.setCompoundDrawables(null, drawable, null, null);
        } else if (checkId == R.id.rb_learn) {
            drawable = UIUtils.getResources().getDrawable(R.drawable.common_tab_btn_learn);
            drawable.setBounds(0, 0, UIUtils.dip2px(22), UIUtils.dip2px(22));
            rb.setCompoundDrawables(null, drawable, null, null);
        } else if (checkId == R.id.rb_mine) {
            drawable = UIUtils.getResources().getDrawable(R.drawable.common_tab_btn_mine);
            drawable.setBounds(0, 0, UIUtils.dip2px(22), UIUtils.dip2px(22));
            rb.setCompoundDrawables(null, drawable, null, null);
        }
    }
}
