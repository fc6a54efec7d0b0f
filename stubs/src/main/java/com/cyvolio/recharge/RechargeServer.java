package com.cyvolio.recharge;

import com.cyvolio.bonusbiz.util.ApplicationConfigUtil;
import com.cyvolio.bonusbiz.util.SignatureHelper;
import com.cyvolio.bonusbiz.util.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Stand-in for the recharge server, a billing service that is not rebuilt: it listens on the host
 * and port of the recharge-server settings, reads one request line of Utility.recharge and answers
 * REFUSED. Only a test's own call of setAccepting(true) makes it answer OK to correctly signed
 * requests, and it then keeps what it credited for the test to read.
 */
public class RechargeServer implements Runnable {

	private static final Logger logger = Logger.getLogger(RechargeServer.class);

	private final ServerSocket server;

	private volatile boolean accepting;

	private final List<Map<String, String>> credited = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private RechargeServer() throws IOException {
		server = new ServerSocket(ApplicationConfigUtil.getThundercorePort(), 50,
				InetAddress.getByName(ApplicationConfigUtil.getThundercoreHost()));
	}

	public static RechargeServer start() throws IOException {
		RechargeServer stub = new RechargeServer();
		Thread thread = new Thread(stub, "recharge-server");
		thread.setDaemon(true);
		thread.start();
		return stub;
	}

	public void setAccepting(boolean accepting) {
		this.accepting = accepting;
	}

	/** The parameters of each recharge made. */
	public List<Map<String, String>> getCredited() {
		return credited;
	}

	public void stop() throws IOException {
		server.close();
	}

	@Override
	public void run() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				try {
					String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
					Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
					out.write(answer(line) + "\n");
					out.flush();
				} finally {
					socket.close();
				}
			} catch (IOException e) {
				if (!server.isClosed()) {
					logger.warn("充值请求处理失败", e);
				}
			}
		}
	}

	private String answer(String line) throws IOException {
		Map<String, String> param = new HashMap<String, String>();
		for (String pair : line == null ? new String[0] : line.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				param.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		logger.info("充值请求：" + param + (accepting ? "" : "，已拒绝"));
		if (accepting && SignatureHelper.checkSign(param, ApplicationConfigUtil.getThundercoreBizKeyLM())) {
			credited.add(param);
			return Utility.RECHARGE_SUCCESS;
		}
		return "REFUSED";
	}

	/** Runs the stand-in until the process is stopped. */
	public static void main(String[] args) throws Exception {
		start();
		logger.info("充值服务替身已启动：" + ApplicationConfigUtil.getThundercoreHost() + ":"
				+ ApplicationConfigUtil.getThundercorePort() + "，拒绝所有充值请求");
		Thread.currentThread().join();
	}
}
