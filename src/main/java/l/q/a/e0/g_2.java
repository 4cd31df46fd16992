package l.q.a.e0;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

import l.q.a.k_2;
import l.q.a.m_2;

/**
 * Собирает все данные источника и преобразует их в строку
 *
 * 1. Устанавливаем ожидание данных и обработку завершения/ошибок
 * 2. Собранные данные сохраняются
 * 3. Результат конвертируется в строку и задача завершается
 */
public class g_2 {

    public g_2() {
    }

    public l.q.a.c0.c_2<String> a(m_2 pipeline) {

        // The charset name is read once, here. If it is null, l gets a null charset, which avoids
        // the IllegalArgumentException that Charset.forName(null) would throw.
        final String charsetName = pipeline.f();

        d_2 serviceTypeProvider = new d_2();
        // b and c_2 share this one message, so c_2 completes the task with the same instance that
        // b passes to packet.d.
        k_2 message = new k_2();
        l.q.a.c0.f_2 task = new a(serviceTypeProvider, pipeline);

        pipeline.i(new b(serviceTypeProvider, message));
        pipeline.g(new c_2(serviceTypeProvider, task, message));

        final l.q.a.c0.g_2 job = new l.q.a.c0.g_2() {

            @Override
            public void m(Object what) throws Exception {
                final k_2 packet = (k_2)what;

                // Конвертируем в строку с кодировкой источника, если она известна
                k(packet.l(charsetName != null ? Charset.forName(charsetName) : null));
            }
        };

        // job and task hold references to each other, so either one can reach the other.
        job.l(task);
        task.i(job);

        return job;
    }

    public Type getType() {
        return String.class;
    }
}
