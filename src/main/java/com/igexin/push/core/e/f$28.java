/*
 * Subclass of com.igexin.push.a.d whose a_ calls f.a() and then passes the inherited d_3 to
 * f.access$7500.
 */
package com.igexin.push.core.e;

public final class f$28 extends com.igexin.push.a.d {
    final f this$0;

    public f$28(f outer) {
        super();
        this.this$0 = outer;
    }

    @Override // com.igexin.push.a.d
    public final void a_() throws Exception {
        f.a();
        f.access$7500(this.d_3);
    }
}
