package com.telralin.mechanicalengineeringdictionary.database;

import android.content.Context;

import app.schema.SchemaDelegate;

import dao.FavouriteDao;
import dao.WordDao;

/**
 * Opens the dictionary schema (SchemaDelegate variant 1) under the identity hash its create
 * statements store.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final int VERSION = 1;
    private final FavouriteDao favouriteDao = new FavouriteDao(this);
    private final WordDao wordDao = new WordDao(this);

    public AppDatabase_Impl(Context context) {
        open(context, "dictionary.db", new SchemaDelegate(this, VERSION, 1), "721caf6dbd91358447ff88ef708152d7");
    }

    @Override
    public final FavouriteDao favouriteDao() {
        return favouriteDao;
    }

    @Override
    public final WordDao wordDao() {
        return wordDao;
    }
}
