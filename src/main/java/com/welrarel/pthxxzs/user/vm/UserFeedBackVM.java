/*
 * Validates the feedback text bound to content, then posts it together with the current user's id.
 * On success it shows a confirmation toast and finishes the page; on failure it shows the error
 * toast and the page stays open.
 */
package com.welrarel.pthxxzs.user.vm;

import androidx.databinding.ObservableField;

import com.welrarel.pthxxzs.common.bean.main.Train;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.user.request.UserFeedBackRe;

import java.util.List;

import okhttp3.RequestBody;

public class UserFeedBackVM extends RAViewModel<UserFeedBackRe> {

    public ObservableField<String> content = new ObservableField<>();

    public void feedback() {
        // The text is checked before the dialog flag is set, so rejected input only shows a toast.
        // Null or empty text is refused, and text of only spaces is not empty, so it passes.
        if (content.get() == null || content.get().isEmpty()) {
            ToastUtil.showLongToast("请输入反馈内容");
            return;
        }
        // The limit counts Java chars: 401 characters are refused, while exactly 400 pass.
        if (content.get().length() > 400) {
            ToastUtil.showLongToast("反馈内容字数不能超过400字");
            return;
        }
        dialog.setValue(true);
        //请求参数
        RequestBody requestBody = NetworkManager.convertJsonBody(
                new String[]{"userInfoId", "content"},
                new String[]{"" + UserManager.getUserInfo().getId(), content.get()});
        // The body pairs the two key names with the two values by position, with the user id
        // turned into a string. The returned list is not read; reaching success is enough.
        request(iRequest.feedback(requestBody), new DataCall<List<Train>>() {
            @Override
            public void success(List<Train> list) {
                dialog.setValue(false);
                ToastUtil.showLongToast("反馈提交成功");
                finish();
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }
}
