/*
 * Lists the allowed scheme paths, falling back to DEFAULT_ALLOW.
 */
package com.eltator.configurationcenter.bean

import unnamed.nz

@nz(groupCode = "mob-baseconfig", previewGroupCode = "mob-baseconfig-preview", key = "scheme")
data class SchemeConfig(val allow: List<String> = DEFAULT_ALLOW)
