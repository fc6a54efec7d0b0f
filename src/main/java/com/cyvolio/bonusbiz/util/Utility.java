package com.cyvolio.bonusbiz.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.myfaces.custom.fileupload.UploadedFile;
import org.apache.velocity.context.Context;

public class Utility {

	private static final Logger logger = Logger.getLogger(Utility.class);

	/** The recharge server's answer to a recharge it made. */
	public static final String RECHARGE_SUCCESS = "OK";

	public static String dateofnow() {
		return dateofSepcial(0);
	}

	public static String dateofyestoday() {
		return dateofSepcial(-1);
	}

	/**
	 * The date days from today as 'yyyy-MM-dd'; a negative count goes back.
	 */
	public static String dateofSepcial(int days) {
		// This uses the JVM's default time zone and rolls across months and years: one day back
		// from 2026-03-01 gives 2026-02-28.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, days);
		// A new formatter is made on each call because SimpleDateFormat must not be shared between
		// threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	public static String timeofnow() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
	}

	/**
	 * Saves the picture in the folder of the default picture under the wares upload path, and
	 * returns its path relative to the upload path, the form a ware stores.
	 */
	public static String upLoadPicture(UploadedFile file) {
		// Separators become '/', so the stored path reads the same on every platform.
		String dir = new File(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_DEFAULT_PIC).getParent().replace(File.separatorChar, '/');
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// For example, "a.jpg" saved at millisecond 1700000000000 becomes dir +
		// "/1700000000000.jpg". A name without a dot gets no extension.
		String fileName = dir + "/" + System.currentTimeMillis() + (dot < 0 ? "" : name.substring(dot));
		File target = new File(ApplicationConfigUtil.getWaresPicPath(), fileName);
		// The folder is created on the first upload into it.
		target.getParentFile().mkdirs();
		try {
			OutputStream out = new FileOutputStream(target);
			try {
				out.write(file.getBytes());
			} finally {
				out.close();
			}
		} catch (Exception e) {
			// The cause goes to the log. The exception's message is the one shown to the user.
			logger.error("上传图片失败", e);
			throw new XLBonusbizRuntimeException("上传图片失败");
		}
		return fileName;
	}

	/**
	 * Renders the template vmName of the Velocity template folder into the file outName of outDir.
	 */
	public static void velocityFile(Context context, String outDir, String vmName, String outName) throws Exception {
		// The output is written to outDir/outName, replacing any earlier file.
		String text = VmUtil.getVmConent(context, ApplicationConfigUtil.getVelocityBonusPath(), vmName);
		VmUtil.createFile(outDir + File.separator + outName, text);
	}

	/**
	 * Credits amount to the user through the recharge server: one line of URL-encoded parameters,
	 * signed with the biz key. True only when the server answers that it made the recharge.
	 */
	public static boolean recharge(String user, int amount, String remark) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("bizno", ApplicationConfigUtil.getThundercoreBizNoLM());
		param.put("userid", user);
		param.put("amount", String.valueOf(amount));
		param.put("remark", remark);
		// Only the four parameters are signed. The signMsg is appended afterwards and is not part
		// of the signed content.
		String sign = SignatureHelper.sign(param, ApplicationConfigUtil.getThundercoreBizKeyLM());
		String request = SignatureHelper.getSignatureContent(param, "UTF-8") + "&signMsg=" + sign;
		// The same limit applies to connecting and to waiting for the answer.
		int timeout = ApplicationConfigUtil.getThundercoreSocketTimeout();
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(ApplicationConfigUtil.getThundercoreHost(),
					ApplicationConfigUtil.getThundercorePort()), timeout);
			socket.setSoTimeout(timeout);
			Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
			// The newline ends the request. The server answers with a single line.
			out.write(request + "\n");
			out.flush();
			// If the server closes without answering, this is null, which is not a success.
			String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
			logger.info("充值" + user + "：" + amount + "，结果：" + answer);
			return RECHARGE_SUCCESS.equals(answer);
		} catch (Exception e) {
			logger.error("充值服务器连接失败", e);
			return false;
		} finally {
			try {
				socket.close();
			} catch (Exception e) {
				logger.warn(e);
			}
		}
	}
}
