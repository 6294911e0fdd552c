/*
 * Stores and reads encrypted strings in two places. The overloads that take a Context use per-file
 * SharedPreferences through SharedPrefsUtil. The overloads without a Context read a JSON object
 * from SystemConfigReader; their writer also clears the system property named after the file and
 * deletes ".SystemConfig/<fileName>" from external storage. Each value passes through
 * CipherUtil.encrypt or decrypt with CipherUtil.getKey(). Each failure is swallowed, so the caller
 * sees either nothing written or a null result.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.common.util.CipherUtil;
import app.common.util.FloatUtils;
import app.common.util.SharedPrefsUtil;
import app.common.util.StorageUtil;
import app.common.util.SystemConfigReader;

public class a
{

	/**
	 * 存储新配置信息
	 * param context 上下文信息
	 * param fileName  配置文件名
	 * param key 要写入的key
	 * param value 值
	 * */
	public static void a(Context context, String fileName, String key, String value)
	{
		// A blank file name or key, or a null context, returns before any encryption, so nothing
		// is written.
		if (FloatUtils.isBlank(fileName) || FloatUtils.isBlank(key))
			return;
		if (context == null)
			return;
		try
		{
			// Any encryption or storage error is caught below and ignored, and the caller gets no
			// signal that the write failed.
			String encryptedData= CipherUtil.encrypt(CipherUtil.getKey(), value);
			Map map = new HashMap();
			map.put(key, encryptedData);
			SharedPrefsUtil.putAll(context, fileName, map);
		}
		catch (Throwable e)
		{

		}
	}

	/**
	 * 读取配置信息
	 * param context 上下文信息
	 * param fileName  配置文件名
	 * param key 要读取的key
	 * */
	public static String a(Context context, String fileName, String key)
	{
		String result = null;
		if (context == null || FloatUtils.isBlank(fileName) || FloatUtils.isBlank(key))
			return result;
		try
		{
			// A missing key reads as "" and returns null, the same as a blank stored value. A
			// value that cannot be decrypted also ends as null through the catch.
			String value = SharedPrefsUtil.getString3(context, fileName, key, "");
			if (FloatUtils.isBlank(value))
				return null;
			value = CipherUtil.decrypt(CipherUtil.getKey(), value);
			return value;
		}
		catch (Throwable e)
		{

		}
		return result;
	}

	/**
	 * 生成加密后的配置内容，并清除对应的系统属性与外部存储中的配置文件
	 * param fileName  配置文件名
	 * param key 配置的key
	 */
	public synchronized static void a(String fileName, String key,
			String value)
	{
		if (FloatUtils.isBlank(fileName) || FloatUtils.isBlank(key))
			return;
		try
		{
			String jsonString = SystemConfigReader.readSystemConfig(fileName);
			JSONObject content = null;
			if (FloatUtils.isNotBlank(jsonString))
			{
				try
				{
					// Text that cannot be parsed falls back to an empty object instead of aborting
					// the update.
					content = new JSONObject(jsonString);
				}
				catch (Exception e)
				{
					content = new JSONObject();
				}
			}
			else
				content = new JSONObject();
			content.put(key, CipherUtil.encrypt(CipherUtil.getKey(), value));
			content.toString();
			File f;
			try
			{
				// Errors from clearProperty, such as a SecurityException, are ignored so that the
				// file deletion below still runs.
				System.clearProperty(fileName);
			}
			catch (Throwable e)
			{
			}
			if (StorageUtil.isStorageAvailable())
			{
				String filePath = ".SystemConfig" + File.separator + fileName;
				try
				{
					// The loop body runs at most once, because both paths end in break. Storage
					// availability is checked again just before the file is resolved.
					do
					{
						if (!StorageUtil.isStorageAvailable())
							break;
						f = new File(Environment.getExternalStorageDirectory(),
								filePath);
						// Deletes the file only if it exists and is a regular file, so a directory
						// of that name is left alone.
						if ((f.exists()) && (f.isFile()))
							f.delete();
						break;
					} while (true);
				}
				catch (Exception e)
				{
				}
			}
		}
		catch (Throwable e)
		{
		}
	}

	/**
	 * 读取配置信息
	 * param fileName  配置文件名
	 * @param key 配置的key值
	 * @return 该key值的解密后内容
	 */
	public synchronized static String a(String fileName, String key)
	{
		if (FloatUtils.isBlank(fileName) || FloatUtils.isBlank(key))
			return null;
		try
		{
			String value = SystemConfigReader.readSystemConfig(fileName);
			if (FloatUtils.isBlank(value))
				return null;
			JSONObject obj = new JSONObject(value);
			// getString throws JSONException when the key is absent. That is caught below, and the
			// method returns null.
			value = obj.getString(key);
			if (FloatUtils.isBlank(value))
				return null;
			value = CipherUtil.decrypt(CipherUtil.getKey(), value);
			return value;
		}
		catch (Throwable e)
		{
		}
		return null;
	}

}
