package unnamed

import com.eltator.framework.log.mask.MaskType
import com.eltator.framework.log.mask.Match

/**
 * One log-masking rule: the (normalized) field names it applies to, how a field key is compared
 * with them, how the value is masked, and whether plain numbers are masked too (else a value that
 * is only a number is left as it is).
 */
internal data class FieldRule(
    val names: List<String>,
    val match: Match,
    val type: MaskType,
    val maskNumbers: Boolean,
)
