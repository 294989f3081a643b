/*
 * Binds the ac_information layout to InformationVM through RAActivity; initView adds nothing, so
 * the screen shows only what the layout and base class give it.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcInformationBinding;
import com.welrarel.pthxxzs.train.vm.InformationVM;

public class InformationAc extends RAActivity<InformationVM, AcInformationBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
