// Stand-in for Realm's RealmConfiguration (io.realm), part of the Realm stand-in in stubs/io/realm:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import android.content.Context;

import io.realm.rx.RxObservableFactory;

import java.io.File;

/**
 * Which Realm to open: the file name (one Realm per name, under the app's files directory). The
 * contents are kept in memory under that path for the life of the process, so a store never meets
 * an older schema: the schema version, the migration setting and the Rx factory are accepted and
 * not kept.
 */
public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, builder.fileName).getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";

        /**
         * Realm.init(Context) must have run: the file goes in that context's files directory.
         */
        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public Builder name(String fileName) {
            if (fileName == null || fileName.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = fileName;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is accepted here; Realm throws IllegalArgumentException for it.
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
