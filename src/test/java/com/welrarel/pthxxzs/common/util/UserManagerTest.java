/*
 * Checks that UserManager reports a saved user as logged in and returns that user's name, and that
 * resetUserInfo ends the login so isLogined turns false.
 */
package com.welrarel.pthxxzs.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrarel.pthxxzs.common.bean.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    @Test
    public void keepsTheLoggedInUserUntilReset() {
        UserInfo user = new UserInfo();
        user.setToken("t1");
        user.setUserName("学员");
        UserManager.saveUserInfo(user);
        assertTrue(UserManager.isLogined());
        assertEquals("学员", UserManager.getUserInfo().getUserName());
        UserManager.resetUserInfo();
        assertFalse(UserManager.isLogined());
    }
}
