/*
 * Resolves the path of a JSON configuration file for the SDK. getConfigFile first looks for a copy
 * on mounted external storage. Failing that, it copies the bundled asset into the app's internal
 * files directory and returns that path, or an empty string if both attempts fail. A single shared
 * instance is created lazily by getInstance.
 */
package com.tang.meetingsdk.net;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GNetTangConfiguration {

	private static GNetTangConfiguration m_instance = null;
	private static final String g_fileName = "Tang_Config_Data.json";

	/**
	 * 从资源目录中读取配置, 写入应用文件目录下的配置文件
	 *
	 * @return 返回配置文件含路径的文件名
	 */
	private String getConfigFileFromResPath(Context context)
	{
		String configFileFullPath = null;
		// The asset copy lives under the app's private files directory and mirrors the asset
		// folder layout.
		String configDir = context.getFilesDir() + "/assets/GNetTangSDKRes";
		try
		{
			// create config directory
			File configRoot = new File(configDir);
			if (!configRoot.exists())
			{
				configRoot.mkdirs();
			}

			// create config file
			String configFileName = g_fileName;
			File configFile = new File(configRoot, configFileName);
			// Opening the stream truncates any existing file, so every call rewrites the copy from
			// the asset.
			FileOutputStream fos = new FileOutputStream(configFile);
			try
			{
				// get data from res to cache
				String strConfig = loadConferenceConfig(context);
				// If the asset cannot be read, the file is left empty but its path is still
				// returned below.
				if (strConfig != null)
				{
					// getBytes encodes with the platform default charset.
					fos.write(strConfig.getBytes());
				}
			} finally
			{
				fos.close();
			}

			configFileFullPath = configDir + "/" + g_fileName;

		} catch (Exception e)
		{
			System.err.println("getConfigFile error.");
			configFileFullPath = null;
		}

		return configFileFullPath;
	}

	private String getConfigFileFromSDCard()
	{
		String configFileFullPath = null;

		// External storage is used only when mounted; otherwise the path stays null and the
		// existence check is skipped.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist)
		{
			String root = Environment.getExternalStorageDirectory().getPath();
			if (!root.endsWith("/"))
			{
				root = root + "/";
			}

			configFileFullPath = root + "GNetTangSDK/Tang_Config_Data.json";
		}

		// check file whether exist
		if (configFileFullPath != null)
		{
			try
			{
				File f = new File(configFileFullPath);
				// A mounted card without the file also yields null, which sends getConfigFile on
				// to the asset copy.
				if (!f.exists())
				{
					configFileFullPath = null;
				}
			} catch (Exception e)
			{
				System.err.println("check file whether exist in SD card error.");
				configFileFullPath = null;
			}

		}

		return configFileFullPath;
	}

	public static GNetTangConfiguration getInstance()
	{
		if (m_instance == null)
		{
			m_instance = new GNetTangConfiguration();
		}

		return m_instance;
	}

	private String loadConferenceConfig(Context context)
	{
		String strConferenceConfig = null;
		try
		{
			InputStream inputStream = context.getAssets().open("GNetTangSDKRes/Tang_Config_Data.json");
			BufferedReader bufferreader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuffer stringBuffer = new StringBuffer();
			String line = null;

			// readLine strips line terminators, so the lines are joined with no separator between
			// them.
			while ((line = bufferreader.readLine()) != null)
			{
				stringBuffer.append(line);
			}
			strConferenceConfig = stringBuffer.toString();

			inputStream.close();
		} catch (Exception e)
		{
			// On failure null is returned, and the caller then writes an empty file.
			System.err.println("loadConfig failed.");
		}
		return strConferenceConfig;
	}

	/**
	 * 得到配置文件，首先从SDCard中得到，如果SDCard上没有，则从Res中得到
	 */
	public String getConfigFile(Context context)
	{
		String configFileFullPath;
		configFileFullPath = getConfigFileFromSDCard();
		if (configFileFullPath != null)
		{
			return configFileFullPath;
		}

		configFileFullPath = getConfigFileFromResPath(context);
		if (configFileFullPath != null)
		{
			return configFileFullPath;
		}

		// An empty string rather than null signals that neither source produced a file.
		return "";
	}
}
