/*
 * Declares a view model that adds nothing to BaseBizVM.
 */
package com.eltator.login.vm

import com.eltator.common.base.BaseBizVM

class ChangeAccountVm: BaseBizVM()
