/*
 * Binds TrainList items into item_trian_list, showing the subject title and the training score.
 */
package com.welrarel.pthxxzs.common.adapter.train;

import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;
import com.welrarel.common.databinding.ItemTrianListBinding;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.core.RARecyclerAdapter;

public class TrainListAdapter extends RARecyclerAdapter<TrainList> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_trian_list;
    }

    @Override
    protected void bindView(ViewDataBinding binding, TrainList bean, int position) {
        ItemTrianListBinding tplBinding = (ItemTrianListBinding) binding;

        tplBinding.tvName.setText(bean.getSubjectTitle());
        // A null score shows 暂未得分 (not scored yet); any other score gets 分 appended, so 85 shows
        // as 85分.
        if(null==bean.getTrainScore()){
            tplBinding.tvScore.setText("暂未得分");
        }else {
            tplBinding.tvScore.setText(bean.getTrainScore()+"分");
        }

    }

}
