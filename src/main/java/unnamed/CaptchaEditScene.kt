/*
 * Stateless marker value: every instance equals every other, with a fixed hash and fixed text.
 */
package unnamed

class CaptchaEditScene {

    override fun equals(other: Any?): Boolean {
        return this === other || other is CaptchaEditScene
    }

    override fun hashCode(): Int {
        return -1372294960
    }

    override fun toString(): String {
        return "CaptchaScene(value=BAPPEEdit)"
    }
}
