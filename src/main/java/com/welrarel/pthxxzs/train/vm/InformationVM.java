/*
 * Declares a view model typed on InformationRe that adds no members of its own.
 */
package com.welrarel.pthxxzs.train.vm;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.train.request.InformationRe;

public class InformationVM extends RAViewModel<InformationRe> {

}
