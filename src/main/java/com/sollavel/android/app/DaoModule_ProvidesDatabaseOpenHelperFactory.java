/*
 * Supplies a DatabaseOpenHelper built from a Context and a FileUtil. Both are pulled fresh from
 * their providers on every get() and handed to DaoModule.providesDatabaseOpenHelper, which creates
 * a new helper each time.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.content.Context;

import com.sollavel.android.db.DatabaseOpenHelper;
import com.sollavel.android.utils.FileUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DaoModule_ProvidesDatabaseOpenHelperFactory implements Factory<DatabaseOpenHelper> {
    private final DaoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FileUtil> fileUtilProvider;

    public DaoModule_ProvidesDatabaseOpenHelperFactory(DaoModule module,
            Provider<Context> contextProvider, Provider<FileUtil> fileUtilProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fileUtilProvider = fileUtilProvider;
    }

    /**
     * The Context is fetched before the FileUtil, so if the context provider throws, the FileUtil
     * provider is never called.
     */
    @Override
    public DatabaseOpenHelper get() {
        return providesDatabaseOpenHelper(module, contextProvider.get(), fileUtilProvider.get());
    }

    public static DaoModule_ProvidesDatabaseOpenHelperFactory create(DaoModule module,
            Provider<Context> contextProvider, Provider<FileUtil> fileUtilProvider) {
        return new DaoModule_ProvidesDatabaseOpenHelperFactory(module, contextProvider, fileUtilProvider);
    }

    /**
     * Static path for callers that already hold the Context and FileUtil. A null helper from the
     * module is rejected with a NullPointerException instead of being returned.
     */
    public static DatabaseOpenHelper providesDatabaseOpenHelper(DaoModule instance,
            Context context, FileUtil fileUtil) {
        DatabaseOpenHelper helper = instance.providesDatabaseOpenHelper(context, fileUtil);
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
