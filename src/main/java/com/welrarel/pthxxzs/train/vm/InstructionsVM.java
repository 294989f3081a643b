/*
 * Declares a view model typed on InstructionsRe that adds no members of its own.
 */
package com.welrarel.pthxxzs.train.vm;

import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.train.request.InstructionsRe;

public class InstructionsVM extends RAViewModel<InstructionsRe> {

}
