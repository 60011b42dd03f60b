// Stand-in for Kotlin's SuspendLambda, under its short name: b = create, h = invokeSuspend.
package m5;

import k5.e_2;

public abstract class h_2 implements e_2 {
    // Each step runs to its end at once, so the continuation is not kept.
    public h_2(e_2 completion) {
    }

    public abstract e_2 b(Object value, e_2 completion);

    public abstract Object h(Object result);
}
