/*
 * Binds the ac_instructions layout to InstructionsVM through RAActivity; initView adds nothing, so
 * the screen shows only what the layout and base class provide.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcInstructionsBinding;
import com.welrarel.pthxxzs.train.vm.InstructionsVM;

public class InstructionsAc extends RAActivity<InstructionsVM, AcInstructionsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_instructions;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
