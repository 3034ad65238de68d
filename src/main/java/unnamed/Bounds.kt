/*
 * Holds a copy of a Rect's four edges, so later changes to the source Rect do not affect it, with
 * width, height, a fresh Rect, value equality and a readable string.
 */
package unnamed

import android.graphics.Rect

/**
 * A representation of a simple rectangle.
 */
class Bounds(bounds: Rect) {
  val left: Int
  val top: Int
  val right: Int
  val bottom: Int

  init {
    left = bounds.left
    top = bounds.top
    right = bounds.right
    bottom = bounds.bottom
  }

  /**
   * No ordering is enforced, so the result is negative when right is less than left; left 10,
   * right 4 gives -6.
   */
  fun width(): Int {
    return this.right - this.left
  }

  fun height(): Int {
    return this.bottom - this.top
  }

  fun toRect(): Rect {
    return Rect(left, top, right, bottom)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) {
      return false
    }
    other as Bounds
    if (left != other.left) {
      return false
    }
    if (top != other.top) {
      return false
    }
    if (right != other.right) {
      return false
    }
    if (bottom != other.bottom) {
      return false
    }
    return true
  }

  /**
   * Uses the same four fields as equals, so equal bounds hash alike; edges 1,2,3,4 give
   * ((1*31+2)*31+3)*31+4 = 31810.
   */
  override fun hashCode(): Int {
    var result = left
    result = 31 * result + top
    result = 31 * result + right
    result = 31 * result + bottom
    return result
  }

  /**
   * Edges 1,2,3,4 produce "Bounds { [1,2,3,4] }".
   */
  override fun toString(): String {
    return Bounds::class.java.simpleName +
        " { [" +
        left +
        ',' +
        top +
        ',' +
        right +
        ',' +
        bottom +
        "] }"
  }
}
