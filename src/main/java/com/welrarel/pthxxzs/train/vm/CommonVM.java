/*
 * Adds nothing to RAViewModel beyond binding it to the CommonRe request type.
 */
package com.welrarel.pthxxzs.train.vm;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.train.request.CommonRe;

public class CommonVM extends RAViewModel<CommonRe> {


}
