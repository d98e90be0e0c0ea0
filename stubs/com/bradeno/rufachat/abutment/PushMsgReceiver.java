/*
 * Stand-in for the platform's message service (rufachat), which lies outside this program: it
 * listens at the address of the setting rufachat.path (on this machine the value of the sys-param
 * weburl.config / rufachat.path), answers GET <rufachat.path>abutment/pushMsg?mobile=..&msg=..
 * (the query may come as raw UTF-8, as the callers send it) and keeps the messages it received.
 */
package com.bradeno.rufachat.abutment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 消息推送接口的替身：记下收到的手机号与消息
 */
@Component
public class PushMsgReceiver {

    private static final Logger LOGGER = LoggerFactory.getLogger(PushMsgReceiver.class);

    private final List<Map<String, String>> received = new CopyOnWriteArrayList<>();

    @Value("${rufachat.path}")
    private String path;

    private ServerSocket server;

    @PostConstruct
    public void start() throws IOException {
        URI uri = URI.create(path);
        server = new ServerSocket();
        try {
            server.bind(new InetSocketAddress(uri.getHost(), uri.getPort()));
        } catch (BindException e) {
            LOGGER.warn("{} 已被占用，消息推送替身不接收", path);
            return;
        }
        String pushMsg = uri.getPath() + "abutment/pushMsg?";
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String target = in.readLine().split(" ")[1];
                    while (!in.readLine().isEmpty()) {
                        // 略过请求头
                    }
                    String status = "404 Not Found";
                    if (target.startsWith(pushMsg)) {
                        Map<String, String> message = new HashMap<>();
                        for (String pair : target.substring(pushMsg.length()).split("&")) {
                            String[] kv = pair.split("=", 2);
                            message.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
                        }
                        received.add(message);
                        status = "200 OK";
                    }
                    socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII));
                } catch (IOException | RuntimeException e) {
                    // 关闭或请求不完整：等下一个
                }
            }
        }, "rufachat-pushMsg");
        thread.setDaemon(true);
        thread.start();
    }

    @PreDestroy
    public void stop() throws IOException {
        server.close();
    }

    /** 收到的消息，每条含 mobile、msg */
    public List<Map<String, String>> received() {
        return received;
    }
}
