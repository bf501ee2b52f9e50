/*
 * Downloads one file over HTTP on a background thread, shows percent progress in a
 * NumberProgressBar and reports the outcome through IDownLoad. The constructors build the local
 * directory path under external storage and prepare that directory. doInBackground checks free
 * space, streams the body to disk and returns a status code, which onPostExecute maps to a
 * callback. A successful download is handed to a package-install viewer. A cancelled one has its
 * file deleted without any callback.
 */
package com.valrato.lumiwang.widget.numberprogressbar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.DeviceUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * 下载文件
 *
 */
public class DownloadFileAsync extends AsyncTask<Void, Integer, Integer> {
	// 返回结果
	public static final int SERVER_ERROR = 1;
	public static final int NETWORK_ERROR = 2;
	public static final int FIAL_NOT_ENOUGH_STORAGE = 5;

	// 内部状态，本类中使用
	private static final int PROGRESSDIALOG_ID = 0;
	/**
	 * These internal codes share the switch in onPostExecute with the public ones, so all five
	 * values must stay distinct.
	 */
	private static final int CANCELLED = 3;
	private static final int SUCCESS = 4;

	private NumberProgressBar mNumberProgressBar;

	public interface IDownLoad {
		public void onFial(int what, String msgStr);

		public void onSuccess(int what, String urlStr);
	}

	private IDownLoad mIDownLoad;

	private String mFileUrl;
	private String mFileName;
	private String mLocalFileName;
	private Context mContext;

	private File rootDir = Environment.getExternalStorageDirectory();
	/**
	 * Last percent shown on the progress bar, readable through getNumber.
	 */
	private int number;

	public DownloadFileAsync(Context context, String fileUrl, String fileName, String localFileName, View view, IDownLoad iDownLoad) {
		mContext = context;

		mFileUrl = fileUrl;
		mFileName = fileName;
		// rootDir is joined as a string with no separator added, so localFileName is expected to
		// begin with one.
		mLocalFileName = rootDir + localFileName;
		mIDownLoad = iDownLoad;
		mNumberProgressBar = (NumberProgressBar) view.findViewById(R.id.numberbar1);

		// Must run after the fields above are set, since it reads mLocalFileName and mFileName to
		// delete a leftover file.
		checkAndCreateDirectory(localFileName, fileName);
	}

	/**
	 * @param context
	 * @param fileUrl
	 * @param fileName 文件名+扩展名
	 * @param localFileName
	 * @param numberProgressBar
	 * @param iDownLoad
	 */
	public DownloadFileAsync(Context context, String fileUrl, String fileName, String localFileName, NumberProgressBar numberProgressBar, IDownLoad iDownLoad) {
		mContext = context;

		mFileUrl = fileUrl;
		mFileName = fileName;
		mLocalFileName = rootDir + localFileName;
		mIDownLoad = iDownLoad;
		mNumberProgressBar = numberProgressBar;

		checkAndCreateDirectory(localFileName, fileName);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	public int getNumber() {
		return number;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		HttpURLConnection c = null;
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			URL url = new URL(mFileUrl);
			c = (HttpURLConnection) url.openConnection();
			c.setRequestMethod("GET");
			c.setRequestProperty("Accept-Encoding", "identity");
			c.setDoOutput(false);
			c.connect();

			int length = c.getContentLength();
			int status = SUCCESS;

			// Requires free space of at least twice the reported content length before any file is
			// created.
			if (DeviceUtil.readSDCardSurplusSize_B() < length * 2) {// SDCard
																	// 的剩余空间
				return FIAL_NOT_ENOUGH_STORAGE;
			}

			File file = new File(mLocalFileName, mFileName);
			fos = new FileOutputStream(file);
			is = c.getInputStream();

			byte[] buffer = new byte[1024];
			long total = 0L;
			int len = 0;
			// Each 1 KB chunk is counted and then checked against cancellation before it is
			// written, so a cancel skips the chunk just read.
			while ((len = is.read(buffer)) > 0) {
				total += len;
				if (this.isCancelled()) {
					status = CANCELLED;
					break;
				}
				// The percent uses long math on the running total: 512 of 2048 bytes publishes 25.
				publishProgress((int) ((total * 100) / length));
				fos.write(buffer, 0, len);
			}
			fos.close();

			return status;
		} catch (UnknownHostException e) {
			e.printStackTrace();
			return NETWORK_ERROR;
		} catch (Exception e) {
			e.printStackTrace();
			return SERVER_ERROR;
		} finally {
			// Runs on every path, including the early return for low storage, so streams and
			// connection are released.
			closeQuietly(fos);
			closeQuietly(is);
			if (c != null) {
				c.disconnect();
			}
		}

	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCancelled(Integer result) {
		// Sends cancellation through onPostExecute so the partial file is deleted on the main
		// thread.
		onPostExecute(CANCELLED);
	}

	/**
	 * 更新进度条
	 */
	protected void onProgressUpdate(Integer... progress) {
		number = progress[0];
		// Runs on the UI thread, so the bar can be updated directly.
		mNumberProgressBar.setProgress(progress[0]);
	}

	/**
	 * 结果的回调
	 */
	protected void onPostExecute(Integer result) {
		// 处理下载结果
		switch (result) {
		case SERVER_ERROR:
			mIDownLoad.onFial(SERVER_ERROR, "服务器异常");
			break;
		case NETWORK_ERROR:
			mIDownLoad.onFial(NETWORK_ERROR, "网络异常");
			break;
		case CANCELLED:
			// Cancellation deletes the partial file and calls neither callback method.
			new File(mLocalFileName, mFileName).delete();
			break;
		case SUCCESS:
			// The install viewer is started before onSuccess is called.
			openFile(mContext, new File(mLocalFileName + mFileName));

			mIDownLoad.onSuccess(SUCCESS, "");
			break;
		case FIAL_NOT_ENOUGH_STORAGE:
			mIDownLoad.onFial(FIAL_NOT_ENOUGH_STORAGE, "存储空间不足");
			break;
		}
	}

	/**
	 * 检查目录是否存在，如不存在创建目录。检查文件是否存在，如存在删除文件
	 * 
	 * @param rootPath
	 * @param localFileName
	 */
	public void checkAndCreateDirectory(String rootPath, String localFileName) {

		File file = new File(rootDir + rootPath);

		// The delete runs only when the directory already existed, since a newly created directory
		// cannot hold an old copy.
		if (!file.exists()) {
			file.mkdirs();
		} else {
			File file2 = new File(mLocalFileName + mFileName);
			if (file2.exists()) {
				file2.delete();
			}
		}
	}


	/**
	 * 建立The Open File Intent 

	 */
	private void openFile(File file) {
		Log.e("OpenFile", file.getName());
		
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		String type = "application/vnd.android.package-archive";
		/* 设置intent的file与MimeType */
		intent.setDataAndType(Uri.fromFile(file), type);
		mContext.startActivity(intent);

	}

	public static void openFile(Context context, File file) {
		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			String authority = context.getApplicationContext().getPackageName() + ".provider";
			Uri contentUri = FileProvider.getUriForFile(context, authority, file);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			Uri uri = Uri.fromFile(file);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String type = "application/vnd.android.package-archive";
			/* 设置intent的file与MimeType */
			intent.setDataAndType(uri, type);
		}

		context.startActivity(intent);
	}
}
