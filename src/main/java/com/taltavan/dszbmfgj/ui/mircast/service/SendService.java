package com.taltavan.dszbmfgj.ui.mircast.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import java.io.File;

import app.http.error.Response;
import app.http.error.HttpServer;
import app.http.error.RequestCallback;
import l.q.a.d_2;
import l.q.a.f_2;
import l.q.a.g_2;

public class SendService extends Service implements RequestCallback {
    public  String  playPath;
    public HttpServer server;
    public FileReceiver fileReceiver;
    @Override
    public void onCreate() {
        super.onCreate();
        //注册一个广播
        fileReceiver = new FileReceiver();
        IntentFilter fileFilter = new IntentFilter();
        fileFilter.addAction("FILE_BROAD");
        // Not exported; only FILE_BROAD broadcasts from within reach FileReceiver, which updates
        // playPath.
        ContextCompat.registerReceiver(SendService.this, fileReceiver, fileFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // 创建服务
        server = new HttpServer();
        // 添加路由，所有路径都由本服务处理
        server.addRoute("OPTIONS", "[\\d\\D]*", this);

        // "[\\d\\D]*" matches any string, including empty, so OPTIONS, GET and POST on every path
        // go to this service.
        server.addRoute("GET", "[\\d\\D]*", this);

        server.addRoute("POST", "[\\d\\D]*", this);

        // 开启服务，监听5001端口
        d_2 asyncServer = d_2.f;
        d_2.f_2 holder = new d_2.f_2<>(null);
        asyncServer.e(new f_2(asyncServer, null, 5001, server.listenCallback, holder));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fileReceiver!=null){
            SendService.this.unregisterReceiver(fileReceiver);
        }
        if (server!=null){
            // A null listeningSockets is skipped; otherwise every socket in it is stopped on destroy.
            if (server.listeningSockets!=null){
                for (g_2 socket : server.listeningSockets) {
                    socket.stop();
                }
            }
        }
    }

    /**
     * Every route is answered: a GET gets the file at playPath, or 404 when none is chosen or it
     * is missing; OPTIONS and POST get an empty answer.
     */
    @Override
    public void onRequest(String method, String path, Response response) {
        if (!method.equals("GET")) {
            response.end();
        } else if (playPath == null || !new File(playPath).isFile()) {
            response.code(404);
            response.end();
        } else {
            response.sendFile(new File(playPath));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent carries the path too: the FILE_BROAD sent with a first start goes out
        // before onCreate has registered the receiver.
        if (intent != null) {
            fileReceiver.onReceive(this, intent);
        }
        return START_STICKY;
    }

    public  class FileReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras leave playPath unchanged; extras lacking "filePath" set it
            // to null.
            if (intent.getExtras()==null){
                return;
            }
            playPath = intent.getExtras().getString("filePath");
            System.out.println("XIAOMING========收到广播将要播放的连接：" + playPath);
        }
    }
}
