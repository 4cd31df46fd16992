/*
 * Completion callback: a non-null exception fails the task through j; on null it calls k with the
 * stored k_2.
 */
package l.q.a.e0;

import l.q.a.k_2;

public class c_2 implements l.q.a.b0.a {

    public final l.q.a.c0.f_2 a;
    public final k_2 b;

    public c_2(d_2 serviceTypeProvider, l.q.a.c0.f_2 task, k_2 message) {
        this.a = task;
        this.b = message;
    }

    @Override
    public void b(Exception exc) {
        if (exc != null) {
            // Завершаем ошибкой
            a.j(exc, null);
        } else {
            // Завершаем попыткой обработки
            try {
                // Any exception thrown by k is routed to j instead of propagating.
                a.k(b);
            } catch (Exception exce) {
                a.j(exce, null);
            }
        }
    }
}
