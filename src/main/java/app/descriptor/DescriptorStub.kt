/*
 * Subclass of P_2 that passes its constructor arguments straight to the superclass and overrides
 * its hooks with fixed results. x always reports false, w0 yields null for every key, and F0
 * ignores its collection. P0_4 and V both call d1_3 and then return the instance. M0 supplies a
 * builder that ignores every setting, so a chain of builder calls ends at the same object.
 */
package app.descriptor

import C7.P_2
import C7.x_2
import p8.C_2
import p8.k0_2
import z7.N_2
import z7.Q_2
import z7.o_2
import z7.q_2
import z7.u_2
import z7.z_2

// Descriptor whose copy operations all hand back this same instance.
class DescriptorStub(
    containingDeclaration: z7.j_2,
    original: z7.P_2?,
    annotations: A7.h_2,
    name: Y7.f_2?,
    kind: z7.b_2.a_2,
    source: Q_2
) : P_2(containingDeclaration, original, annotations, name, kind, source) {
    override fun x(): Boolean = false
    override fun <V> w0(key: z7.a_2.a_3<V>?): V? = null
    /**
     * The given descriptors are discarded, so nothing is recorded here.
     */
    override fun F0(overriddenDescriptors: Collection<z7.b_2>) {
    }

    override fun P0_4(
        newOwner: z7.j_2,
        modality: z_2?,
        visibility: o_2
    ): u_2 {
        // The result of d1_3 is not used, but it is this instance in any case because d1_3 returns
        // this.
        d1_3(newOwner, modality, visibility)
        return this
    }

    override fun U0(
        kind: z7.b_2.a_2,
        newOwner: z7.j_2,
        original: u_2?,
        source: Q_2?,
        annotations: A7.h_2,
        name: Y7.f_2?
    ): x_2 {
        // None of the six arguments is used.
        return this
    }

    override fun V(
        newOwner: z7.j_2,
        modality: z_2?,
        visibility: o_2
    ): z7.b_2 {
        d1_3(newOwner, modality, visibility)
        return this
    }

    override fun d1_3(
        newOwner: z7.j_2,
        modality: z_2?,
        visibility: o_2
    ): z7.P_2 {
        // The owner, modality and visibility are ignored, so this instance keeps the values it was
        // built with.
        return this
    }

    override fun M0(): u_2.a_2<z7.P_2> {
        // Each setter below returns this builder without storing its argument. Any chain such as
        // b(...).g(...).e() therefore ends in the enclosing instance, unchanged.
        return object : u_2.a_2<z7.P_2> {
            override fun a(parameters: List<*>): u_2.a_2<z7.P_2> {
                return this
            }

            override fun b(substitution: k0_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun c(modality: z_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun d(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun e(): u_2 {
                // The qualified this refers to the outer DescriptorStub, not to the anonymous
                // builder.
                return this@DescriptorStub
            }

            override fun f(receiver: z7.d_2?): u_2.a_2<z7.P_2> {
                return this
            }

            override fun g(name: Y7.f_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun h(owner: z7.j_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun i(kind: z7.b_2.a_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun j(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun k(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun l(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun m(additionalAnnotations: A7.h_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun n(visibility: q_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun o(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun p(original: N_2?): u_2.a_2<z7.P_2> {
                return this
            }

            override fun q(): u_2.a_2<z7.P_2> {
                return this
            }

            override fun r(type: C_2): u_2.a_2<z7.P_2> {
                return this
            }

            override fun s(): u_2.a_2<z7.P_2> {
                return this
            }
        }
    }
}
