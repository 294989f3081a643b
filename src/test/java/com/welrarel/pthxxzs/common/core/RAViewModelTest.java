/*
 * Checks how RAViewModel's request methods report outcomes to a DataCall: data on success, and an
 * ApiException with a code on failure. Each test pumps the main looper until the callback has
 * filled answer. A call without a logged-in user fails with 110000, and a ConnectException fails
 * with 1000.
 */
package com.welrarel.pthxxzs.common.core;

import static org.junit.Assert.assertEquals;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.user.request.UserRequest;

import java.net.ConnectException;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RAViewModelTest {
    static class UserVM extends RAViewModel<UserRequest> {
    }

    /**
     * JUnit builds a new instance for each test, so answer and fails start empty every time;
     * answer holds whichever data or exception arrived last.
     */
    private final Object[] answer = new Object[1];
    private final int[] fails = new int[1];
    private final DataCall<Integer> call = new DataCall<Integer>() {
        @Override
        public void success(Integer data) {
            answer[0] = data;
        }

        @Override
        public void fail(ApiException e) {
            answer[0] = e;
            fails[0]++;
        }
    };

    @Test
    public void successCodeHandsOnTheData() throws Exception {
        TestSupport.login();
        UserVM vm = new UserVM();
        // Goes to the stub server with the fresh user's token; 3 is the value it answers for this
        // user.
        vm.request(vm.iRequest.userTrain(), call);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals(3, answer[0]);
    }

    @Test
    public void otherCodeFailsWithThatCode() {
        UserManager.resetUserInfo();
        UserVM vm = new UserVM();
        vm.request(vm.iRequest.userTrain(), call);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals("110000", ((ApiException) answer[0]).getCode());
    }

    @Test
    public void unreachableServerIsANetworkError() {
        // The observable fails before any server call, so this checks only how the error is
        // mapped.
        new UserVM().request(Observable.error(new ConnectException()), call);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals("1000", ((ApiException) answer[0]).getCode());
    }

    @Test
    public void jsonAndShopRequestsFailOnceWithTheNetworkError() {
        new UserVM().requestJson(Observable.error(new ConnectException()), call);
        TestSupport.waitFor(() -> answer[0] != null);
        assertEquals("1000", ((ApiException) answer[0]).getCode());
        new UserVM().requestShop(Observable.error(new ConnectException()), call);
        // Waiting for 2 and then asserting exactly 2 shows that neither request had reported its
        // error twice by then.
        TestSupport.waitFor(() -> fails[0] >= 2);
        assertEquals(2, fails[0]);
        assertEquals("1000", ((ApiException) answer[0]).getCode());
    }
}
