/*
 * Renders a Velocity template from a folder to a string, and writes a string to a file in UTF-8;
 * Utility.velocityFile chains the two to turn a template into a page.
 */
package com.cyvolio.bonusbiz.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;
import org.apache.velocity.runtime.RuntimeConstants;

public class VmUtil {

	/**
	 * Renders the UTF-8 Velocity template vmName of the folder vmDir with the context.
	 */
	public static String getVmConent(Context context, String vmDir, String vmName) throws Exception {
		// A fresh engine per call takes the folder it is given, so renders from different folders
		// never share loader settings.
		VelocityEngine engine = new VelocityEngine();
		engine.setProperty(RuntimeConstants.FILE_RESOURCE_LOADER_PATH, vmDir);
		engine.setProperty(RuntimeConstants.INPUT_ENCODING, "UTF-8");
		engine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, "org.apache.velocity.runtime.log.Log4JLogChute");
		engine.setProperty("runtime.log.logsystem.log4j.logger", VmUtil.class.getName());
		engine.init();
		StringWriter writer = new StringWriter();
		engine.getTemplate(vmName, "UTF-8").merge(context, writer);
		return writer.toString();
	}

	/**
	 * Writes text to the file at path in UTF-8, making its folders.
	 */
	public static void createFile(String path, String text) throws Exception {
		File file = new File(path);
		// A bare file name has no parent folder, so nothing is made for it.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			writer.write(text);
		} finally {
			// Closing flushes the writer's buffered text to the file, and the finally closes it
			// even when write throws.
			writer.close();
		}
	}
}
