// Stands in for the app's clinic server, which can't be had: uploads. The app posts multipart
// with the file in part "file" beside the usual fields; the file is kept and served again under
// http://127.0.0.1:<port>/files/<name>, and the answer is ImageInfo {Url}.
package clinicserver;

import com.google.gson.JsonObject;

import java.net.URLConnection;

final class UploadEndpoints {

    private UploadEndpoints() {
    }

    static void register(Routes r) {
        r.auth("Generic/Upload", "image", UploadEndpoints::upload);
        r.auth("Generic/Upload", "audio", UploadEndpoints::upload);
    }

    private static Reply upload(Request req) {
        Request.Upload file = req.upload();
        if (file == null || file.bytes.length == 0) {
            return Reply.fail("No file was uploaded");
        }
        // The app labels parts "image/*" or "audio/*"; the name tells the real type.
        String type = URLConnection.guessContentTypeFromName(file.fileName);
        if (type == null) {
            type = file.contentType.contains("*") ? "application/octet-stream" : file.contentType;
        }
        String name = req.store.putFile(file.fileName, file.bytes, type);
        JsonObject out = new JsonObject();
        out.addProperty("Url", ClinicServer.fileUrl(name));
        return Reply.ok(out, "Uploaded");
    }
}
