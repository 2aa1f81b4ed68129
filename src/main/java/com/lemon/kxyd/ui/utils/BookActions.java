/*
 * Sends requests keyed by an item id and turns each response's "list" member into a saved file or
 * a dialog. download writes that list as JSON to a per-id file in the app's files directory, and
 * downloaded reads it back as chapters. showCatalog and showComments show the list as a dialog of
 * strings, and only the catalog reports the picked index. The audio and share helpers only start
 * activities.
 */
package com.lemon.kxyd.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lemon.kxyd.R;
import com.lemon.kxyd.model.BaseBookComic;
import com.lemon.kxyd.model.ChapterItem;
import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.net.ReaderParams;
import com.lemon.kxyd.ui.activity.AudioInfoActivity;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

/** What the detail screen and the reader both do with an item: download, chapter list, comments, share. */
public class BookActions {
    public interface OnPick {
        void onPick(int index);
    }

    /** Sends the item's id and the given key/value pairs to the server's action. */
    public static void request(Context context, String action, long id, HttpUtils.ResponseListener listener, String... extra) {
        ReaderParams params = new ReaderParams(context);
        params.putExtraParams("id", String.valueOf(id));
        // Extras are read as key, value pairs; an odd last element has no value and is skipped, so
        // {"page", "2", "x"} adds only page=2.
        for (int i = 0; i + 1 < extra.length; i += 2) params.putExtraParams(extra[i], extra[i + 1]);
        HttpUtils.getInstance().sendRequestRequestParams(context, action, params.generateParamsJson(), listener);
    }

    /**
     * Parses the response as an object and re-serialises its "list" member, so callers get that
     * array as JSON text.
     */
    private static String list(String json) {
        return HttpUtils.getGson().fromJson(json, JsonObject.class).get("list").toString();
    }

    public static void toast(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    private static File file(Context context, long id) {
        // One file per id, e.g. id 42 gives book_42.json; a later download of the same id
        // overwrites it.
        return new File(context.getFilesDir(), "book_" + id + ".json");
    }

    /** Saves every chapter of the item on the device. */
    public static void download(Context context, long id) {
        request(context, "/chapter/download", id, json -> {
            try (Writer writer = new FileWriter(file(context, id))) {
                writer.write(list(json));
                toast(context, R.string.download_done);
            } catch (IOException e) {
                toast(context, R.string.download_failed);
            }
        });
    }

    /** The item's chapters saved on the device, or null. */
    public static List<ChapterItem> downloaded(Context context, long id) {
        try (Reader reader = new FileReader(file(context, id))) {
            return HttpUtils.getGson().fromJson(reader, new TypeToken<List<ChapterItem>>() {
            }.getType());
        } catch (IOException e) {
            // A missing file, as for an item never downloaded, lands here too and gives null.
            return null;
        }
    }

    public static void showCatalog(Activity activity, long id, OnPick onPick) {
        request(activity, "/chapter/catalog", id, json -> showList(activity, R.string.catalog, json, onPick));
    }

    public static void showComments(Activity activity, long id) {
        request(activity, "/comment/list", id, json -> showList(activity, R.string.all_comment, json, null));
    }

    private static void showList(Activity activity, int title, String json, OnPick onPick) {
        // The "list" member must be an array of strings here.
        String[] items = HttpUtils.getGson().fromJson(list(json), String[].class);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title);
        // An empty list shows the no_comment text for the catalog as well as for the comments.
        if (items.length == 0) builder.setMessage(R.string.no_comment);
        else builder.setItems(items, onPick == null ? null : (dialog, which) -> onPick.onPick(which));
        builder.show();
    }

    public static boolean hasAudio(BaseBookComic book, long id) {
        // Zero means no audio edition; equal ids mean the item already is that edition, e.g.
        // audio_id 7 with id 7 gives false.
        return book.audio_id != 0 && book.audio_id != id;
    }

    /** Opens the item's audio edition; false when it has none. */
    public static boolean openAudio(Activity activity, BaseBookComic book, long id) {
        if (!hasAudio(book, id)) return false;
        activity.startActivity(new Intent(activity, AudioInfoActivity.class).putExtra("audio_id", book.audio_id));
        return true;
    }

    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
