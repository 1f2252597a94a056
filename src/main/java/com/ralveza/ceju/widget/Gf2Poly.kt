/*
 * Implements arithmetic modulo x^131 + x^8 + x^3 + x^2 + 1 over GF(2), where an element is three
 * longs with the low word first and only 3 bits used in the top word. multiply runs multiplyWide
 * to get a five-word unreduced product, and reduce then folds it back to three words.
 * squareRepeated alternates squareElement and reduce in the same way. xorElements is addition,
 * because adding binary polynomials is a bitwise XOR. The methods work only on their arguments and
 * allocate fresh scratch arrays on each call.
 */
package com.ralveza.ceju.widget

import org.bouncycastle.math.raw.Interleave

// Arithmetic on binary polynomials stored as arrays of 64-bit words.
open class Gf2Poly {
    companion object {
        @JvmField
        var initialized = false

        @JvmField
        val polyConstants = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        @JvmStatic
        fun xorElements(aVal: LongArray, bVal: LongArray, zVal: LongArray) {
            zVal[0] = aVal[0] xor bVal[0]
            zVal[1] = aVal[1] xor bVal[1]
            zVal[2] = aVal[2] xor bVal[2]
            zVal[3] = aVal[3] xor bVal[3]
            zVal[4] = aVal[4] xor bVal[4]
        }

        // Splits both operands into 44-bit limbs and writes their unreduced carry-less product to z.
        @JvmStatic
        fun multiplyWide(a: LongArray, b: LongArray, z: LongArray) {
            // Limbs x0, x1 and x2 cover bits 0-43, 44-87 and 88-131, so shifting a[2] left by 40
            // puts bit 128 at limb bit 40.
            val a0 = a[0]
            val a1 = a[1]
            val x2 = ((a[2] shl 40) xor (a1 ushr 24)) and 0xfffffffffffL
            val x1 = ((a1 shl 20) xor (a0 ushr 44)) and 0xfffffffffffL
            val x0 = a0 and 0xfffffffffffL
            val b0 = b[0]
            val b1 = b[1]
            val y2 = ((b1 ushr 24) xor (b[2] shl 40)) and 0xfffffffffffL
            val y1 = ((b1 shl 20) xor (b0 ushr 44)) and 0xfffffffffffL
            val y0 = b0 and 0xfffffffffffL
            // t holds five two-word limb products; z doubles as multiplyChunk's multiplier table,
            // so z needs eight entries and z[0] must be zero on entry.
            val t = LongArray(10)
            multiplyChunk(z, x0, y0, t, 0)
            multiplyChunk(z, x2, y2, t, 2)
            // The five products evaluate both limb polynomials at 0, infinity, 1, x and x + 1,
            // with the last two built from xShift, which is enough to rebuild the degree-four
            // product by interpolation.
            val xSum = x0 xor x1 xor x2
            val ySum = y0 xor y1 xor y2
            multiplyChunk(z, xSum, ySum, t, 4)
            val xShift = (x1 shl 1) xor (x2 shl 2)
            val yShift = (y1 shl 1) xor (y2 shl 2)
            multiplyChunk(z, x0 xor xShift, y0 xor yShift, t, 6)
            multiplyChunk(z, xSum xor xShift, ySum xor yShift, t, 8)

            val t6 = t[6]
            val m0 = t[8] xor t6
            val t7 = t[7]
            val m1 = t[9] xor t7
            val t0 = t[0]
            val t1 = t[1]
            val c1 = t1 xor t0 xor t[4]
            val c2 = t1 xor t[5]
            val t2 = t[2]
            val r0 = (m0 shl 1) xor t6 xor t0 xor (t2 shl 4) xor (t2 shl 1)
            val t3 = t[3]
            val r1 = c1 xor (m0 xor (m1 shl 1) xor t7) xor (t3 shl 4) xor (t3 shl 1) xor (r0 ushr 44)
            val r2 = c2 xor m1 xor (r1 ushr 44)
            val r1Low = r1 and 0xfffffffffffL
            val s0 = ((r0 and 0xfffffffffffL) ushr 1) xor ((r1Low and 1L) shl 43)
            val s2 = r2 ushr 1

            // Each shift-XOR doubling chain leaves in every bit the XOR of that bit and all lower
            // ones, which is exact division by 1 + x; bits past bit 43 feed the next limb through
            // ushr 43.
            var p0 = s0 xor (s0 shl 1)
            p0 = p0 xor (p0 shl 2)
            p0 = p0 xor (p0 shl 4)
            p0 = p0 xor (p0 shl 8)
            p0 = p0 xor (p0 shl 16)
            p0 = (p0 xor (p0 shl 32)) and 0xfffffffffffL

            val s1 = (r1Low ushr 1) xor ((r2 and 1L) shl 43) xor (p0 ushr 43)
            var p1 = s1 xor (s1 shl 1)
            p1 = p1 xor (p1 shl 2)
            p1 = p1 xor (p1 shl 4)
            p1 = p1 xor (p1 shl 8)
            p1 = p1 xor (p1 shl 16)
            p1 = (p1 xor (p1 shl 32)) and 0xfffffffffffL

            val s2x = (p1 ushr 43) xor s2
            var p2 = s2x xor (s2x shl 1)
            p2 = p2 xor (p2 shl 2)
            p2 = p2 xor (p2 shl 4)
            p2 = p2 xor (p2 shl 8)
            p2 = p2 xor (p2 shl 16)
            p2 = p2 xor (p2 shl 32)

            // z[0..5] first take coefficients spaced 44 bits apart, and the later lines repack
            // them into 64-bit words; for example, the coefficient at bit 132 lands in z[2]
            // shifted left by 4.
            z[0] = t0
            val z1 = c1 xor p0 xor t2
            z[1] = z1
            val z2 = c2 xor p1 xor p0 xor t3
            z[2] = z2
            val z3 = p2 xor p1
            z[3] = z3
            val z4 = p2 xor t[2]
            z[4] = z4
            val z5 = t[3]
            z[5] = z5
            z[0] = t0 xor (z1 shl 44)
            z[1] = (z1 ushr 20) xor (z2 shl 24)
            z[2] = (z2 ushr 40) xor (z3 shl 4) xor (z4 shl 48)
            z[3] = (z3 ushr 60) xor (z5 shl 28) xor (z4 ushr 16)
            z[4] = z5 ushr 36
            z[5] = 0L
        }

        // Carry-less product of two limbs using the table u; the two result words go to z at zOff.
        @JvmStatic
        fun multiplyChunk(u: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
            // Sets u[k] to the carry-less product k times y for k from 1 to 7; u[0] is read for
            // zero digits but never written, so it must already be zero.
            u[1] = y
            val y2 = y shl 1
            u[2] = y2
            val y3 = y2 xor y
            u[3] = y3
            val y4 = y2 shl 1
            u[4] = y4
            u[5] = y4 xor y
            val y6 = y3 shl 1
            u[6] = y6
            u[7] = y6 xor y
            // x is consumed in 3-bit digits, five per 15-bit window: first bits 0-14, then the
            // loop adds bits 30-44 and 15-29.
            val bits = x.toInt()
            var low = u[bits and 7] xor (u[(bits ushr 3) and 7] shl 3) xor (u[(bits ushr 6) and 7] shl 6) xor
                    (u[(bits ushr 9) and 7] shl 9) xor (u[(bits ushr 12) and 7] shl 12)
            var high = 0L
            var shift = 30
            do {
                val chunk = (x ushr shift).toInt()
                val part = u[chunk and 7] xor (u[(chunk ushr 3) and 7] shl 3) xor (u[(chunk ushr 6) and 7] shl 6) xor
                        (u[(chunk ushr 9) and 7] shl 9) xor (u[(chunk ushr 12) and 7] shl 12)
                low = low xor (part shl shift)
                // Kotlin masks shift counts to six bits, so ushr -shift acts as ushr (64 - shift)
                // and collects the bits pushed past bit 63; shift 30 gives ushr 34.
                high = high xor (part ushr -shift)
                shift -= 15
            } while (shift > 0)
            z[zOff] = 0xfffffffffffL and low
            z[zOff + 1] = (low ushr 44) xor (high shl 20)
        }

        @JvmStatic
        fun squareElement(x: LongArray, zz: LongArray) {
            Interleave.expand64To128(x, 0, 2, zz, 0)
            // Squaring spreads each bit to twice its position; expand64To128 does this for x[0]
            // and x[1], and these masks spread the low 8 bits of x[2], so 0b101 becomes 0b10001.
            val top = x[2].toInt() and 0xff
            val spread4 = (top or (top shl 4)) and 0xf0f
            val spread2 = (spread4 or (spread4 shl 2)) and 0x3333
            zz[4] = ((spread2 or (spread2 shl 1)) and 0x5555).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun multiply(x: LongArray, y: LongArray, z: LongArray) {
            // The scratch array starts zeroed, which meets multiplyWide's zero-entry rule; x and y
            // are read before reduce writes z.
            val tt = LongArray(8)
            multiplyWide(x, y, tt)
            reduce(tt, z)
        }

        @JvmStatic
        fun reduce(xx: LongArray, z: LongArray) {
            val x0 = xx[0]
            val x1 = xx[1]
            val x2 = xx[2]
            val x3 = xx[3]
            val x4 = xx[4]

            // Folds bits 131 and up back down using x^131 = x^8 + x^3 + x^2 + 1, hence h is added
            // shifted by 0, 2, 3 and 8; word 4 and the top of word 3 are folded first.
            val t = x3 xor (x4 ushr 59)
            val h1 = x2 xor ((x4 ushr 3) xor (x4 ushr 1) xor x4 xor (x4 shl 5)) xor (t ushr 59)
            val h = h1 ushr 3
            z[0] = x0 xor ((t shl 61) xor (t shl 63)) xor h xor (h shl 2) xor (h shl 3) xor (h shl 8)
            z[1] = (h ushr 56) xor (x1 xor ((x4 shl 61) xor (x4 shl 63)) xor ((t ushr 3) xor (t ushr 1) xor t xor (t shl 5)))
            z[2] = 7L and h1
        }

        @JvmStatic
        fun squareRepeated(x: LongArray, count: Int, z: LongArray) {
            // Computes x raised to 2^count; the first squaring runs even when count is zero or
            // negative, and z may be the same array as x.
            val tt = LongArray(5)
            squareElement(x, tt)
            reduce(tt, z)
            var i = 1
            while (i < count) {
                squareElement(z, tt)
                i++
                reduce(tt, z)
            }
        }
    }
}
