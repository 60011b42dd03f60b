/*
 * Builds, drops and checks the SQLite schema of one of two Room databases, chosen by the variant
 * value given at construction: 0 selects the WorkManager tables, any other value selects the
 * dictionary's words and favourites tables. Every override except the empty onPostMigrate switches
 * on that same value, so createAllTables, dropAllTables and onValidateSchema must agree on which
 * tables and columns exist for a given variant. The database field is cast to the concrete class
 * for the variant, and onOpen gives it the opened connection before its invalidation tracker is
 * set up and the open callbacks run. onValidateSchema builds the expected layout of each table in
 * memory, reads the real layout from the connection and reports the first table that differs.
 */
package app.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.telralin.mechanicalengineeringdictionary.database.AppDatabase_Impl;

import h1.OpenHelperDelegate;
import h1.RoomDatabase;
import h1.ValidationResult;

import j1.TableInfo;
import j1.TableInfoColumn;
import j1.TableInfoForeignKey;
import j1.TableInfoIndex;

import j5.FtsSyncTriggers;

import m1.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SchemaDelegate extends OpenHelperDelegate {
    // 0 selects the WorkManager schema, any other value the dictionary schema
    public final int variant;
    /**
     * Cast to WorkDatabase_Impl when variant is 0 and to AppDatabase_Impl otherwise, in
     * dropAllTables, onCreate and onOpen. A database of the other class makes those methods throw
     * ClassCastException, so the pairing of variant and database is a precondition of the
     * constructor.
     */
    public final RoomDatabase database;

    /**
     * Stores both values as given without checking that they match. The caller must pass a
     * WorkDatabase_Impl with variant 0 and an AppDatabase_Impl with any other variant.
     */
    public SchemaDelegate(RoomDatabase database, int version, int variant) {
        super(version, 0);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Variant 0 creates seven work tables and six indices. Any other value creates the two
     * dictionary tables. Both branches end by writing room_master_table.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0 -> {
                // Dependency is created before WorkSpec even though it references it. SQLite
                // checks foreign key targets only when rows change, so naming a table that does
                // not exist yet is allowed here. The composite key lets one work item have many
                // prerequisites, but each pair only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns, and only input_merger_class_name, required_network_type
                // and content_uri_triggers may be null. onValidateSchema lists the same
                // nullability, so a change to this statement must be repeated there or validation
                // fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all cascade from WorkSpec.id.
                // Deleting a WorkSpec row removes their rows for it, and renaming its id updates
                // them, but only while foreign keys are switched on for the connection, which
                // onOpen does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference stands alone, with no foreign key and no index. long_value is the
                // only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Every CREATE here uses IF NOT EXISTS. On a file that already holds some of these
                // tables, they are skipped instead of causing an error.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42 and overwrites its identity
                // string each time this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
            }
            default -> {
                // Because of AUTOINCREMENT, ids of deleted words rows are not reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL)");
                // favourites has no foreign key to words. It stores its own copy of word and
                // definition, plus date, under a plain integer primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721caf6dbd91358447ff88ef708152d7')");
            }
        }
    }

    /**
     * Removes only the tables that createAllTables makes for the same variant; room_master_table
     * is left in place. When a table is added to or removed from createAllTables, this list must
     * change with it. A null callback list is skipped in both branches.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        RoomDatabase roomDatabase;
        switch (variant) {
            case 0 -> {
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                roomDatabase = (WorkDatabase_Impl) this.database;
                int unused = WorkDatabase_Impl.v;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)roomDatabase.mCallbacks.get(i)).getClass();
                    }
                }
            }
            default -> {
                db.execSQL("DROP TABLE IF EXISTS `words`");
                db.execSQL("DROP TABLE IF EXISTS `favourites`");
                roomDatabase = (AppDatabase_Impl) this.database;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)roomDatabase.mCallbacks.get(i)).getClass();
                    }
                }
            }
        }
    }

    /**
     * Runs no SQL of its own, because the tables come from createAllTables. It only goes through
     * the callback list of the cast database, skipping a null list.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        RoomDatabase roomDatabase;
        switch (variant) {
            case 0 -> {
                roomDatabase = (WorkDatabase_Impl) this.database;
                int unused = WorkDatabase_Impl.v;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)roomDatabase.mCallbacks.get(i)).getClass();
                    }
                }
            }
            default -> {
                roomDatabase = (AppDatabase_Impl) this.database;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)roomDatabase.mCallbacks.get(i)).getClass();
                    }
                }
            }
        }
    }

    /**
     * Both branches follow the same order: store the connection on the database, initialise the
     * invalidation tracker with it, then make one onOpen call per registered callback. The work
     * branch also switches on foreign keys before the tracker step.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0 -> {
                RoomDatabase roomDatabase = (WorkDatabase_Impl) this.database;
                int unused = WorkDatabase_Impl.v;
                // Assigned first, so the database already holds this connection by the time the
                // tracker is initialised and the callbacks are invoked below.
                roomDatabase.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                // A null list means no callbacks are invoked. Otherwise the loop runs once per
                // entry, so three registered callbacks lead to three calls.
                List list = ((WorkDatabase_Impl) this.database).mCallbacks;
                if (list != null) {
                    int size = list.size();

                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)((WorkDatabase_Impl) this.database).mCallbacks.get(i)).getClass();
                        // onOpen is called statically on RoomDatabaseCallback with db, once for
                        // each list entry, rather than on the cast element.
                        RoomDatabaseCallback.onOpen(db);
                    }
                }
            }
            default -> {
                RoomDatabase roomDatabase = (AppDatabase_Impl) this.database;
                roomDatabase.mDatabase = db;
                ((AppDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                List list = ((AppDatabase_Impl) this.database).mCallbacks;
                if (list != null) {
                    int size = list.size();

                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabaseCallback)((AppDatabase_Impl) this.database).mCallbacks.get(i)).getClass();
                        RoomDatabaseCallback.onOpen(db);
                    }
                }
            }
        }
    }

    @Override
    public final void onPostMigrate() {
    }

    /**
     * Runs on db before migration. Here the variant makes no difference.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Both cases make the same dropFtsSyncTriggers call on db.
        switch (variant) {
            case 0 -> {
                FtsSyncTriggers.dropFtsSyncTriggers(db);
            }
            default -> {
                FtsSyncTriggers.dropFtsSyncTriggers(db);
            }
        }
    }

    /**
     * For each table, builds the expected TableInfo from a column map, a foreign key set and an
     * index set. It then reads the actual layout with TableInfo.read and compares the two with
     * equals. Tables are checked in a fixed order, and the nesting stops at the first mismatch, so
     * a failed result names only that table even when later ones differ too. A result of (null,
     * true) comes back only when every table of the variant matches.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        ValidationResult result;
        // Work order: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress,
        // Preference. Dictionary order: words, then favourites.
        switch (variant) {
            case 0 -> {
                // The numbers passed to HashMap and HashSet are initial capacities equal to the
                // entry count. They set no limit on entries.
                HashMap dependencyColumns = new HashMap(2);
                // The first argument follows the PRIMARY KEY clause in createAllTables: 1 and 2
                // mark work_spec_id and prerequisite_id as the first and second key columns, and 0
                // marks a column outside the key. The last argument is true exactly where the
                // CREATE statement says NOT NULL.
                dependencyColumns.put("work_spec_id", new TableInfoColumn(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new TableInfoColumn(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet dependencyForeignKeys = new HashSet(2);
                // Each foreign key names the parent table, the two CASCADE actions, then the child
                // columns and the parent columns. This matches the REFERENCES clauses in the
                // Dependency CREATE statement.
                dependencyForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                // Index names and column lists must match the CREATE INDEX statements word for
                // word. Renaming an index in one place alone makes this table fail validation.
                dependencyIndices.add(new TableInfoIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new TableInfoIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableInfo expectedDependency = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                TableInfo foundDependency = TableInfo.read(db, "Dependency");
                if (!expectedDependency.equals(foundDependency)) {
                    // The message starts with the table name and its entity class, then gives the
                    // string forms of the expected and found layouts, so the difference can be
                    // read side by side.
                    result = new ValidationResult("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expectedDependency + "\n Found:\n" + foundDependency, false);
                } else {
                    // Only id has key position 1. WorkSpec declares no foreign keys, hence the
                    // empty set below, but it has two indices.
                    HashMap workSpecColumns = new HashMap(25);
                    workSpecColumns.put("id", new TableInfoColumn(1, 1, "id", "TEXT", null, true));
                    workSpecColumns.put("state", new TableInfoColumn(0, 1, "state", "INTEGER", null, true));
                    workSpecColumns.put("worker_class_name", new TableInfoColumn(0, 1, "worker_class_name", "TEXT", null, true));
                    // false here matches the absence of NOT NULL on input_merger_class_name in the
                    // CREATE statement. Changing only one side makes WorkSpec fail validation.
                    workSpecColumns.put("input_merger_class_name", new TableInfoColumn(0, 1, "input_merger_class_name", "TEXT", null, false));
                    workSpecColumns.put("input", new TableInfoColumn(0, 1, "input", "BLOB", null, true));
                    workSpecColumns.put("output", new TableInfoColumn(0, 1, "output", "BLOB", null, true));
                    workSpecColumns.put("initial_delay", new TableInfoColumn(0, 1, "initial_delay", "INTEGER", null, true));
                    workSpecColumns.put("interval_duration", new TableInfoColumn(0, 1, "interval_duration", "INTEGER", null, true));
                    workSpecColumns.put("flex_duration", new TableInfoColumn(0, 1, "flex_duration", "INTEGER", null, true));
                    workSpecColumns.put("run_attempt_count", new TableInfoColumn(0, 1, "run_attempt_count", "INTEGER", null, true));
                    workSpecColumns.put("backoff_policy", new TableInfoColumn(0, 1, "backoff_policy", "INTEGER", null, true));
                    workSpecColumns.put("backoff_delay_duration", new TableInfoColumn(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                    workSpecColumns.put("period_start_time", new TableInfoColumn(0, 1, "period_start_time", "INTEGER", null, true));
                    workSpecColumns.put("minimum_retention_duration", new TableInfoColumn(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                    workSpecColumns.put("schedule_requested_at", new TableInfoColumn(0, 1, "schedule_requested_at", "INTEGER", null, true));
                    workSpecColumns.put("run_in_foreground", new TableInfoColumn(0, 1, "run_in_foreground", "INTEGER", null, true));
                    workSpecColumns.put("out_of_quota_policy", new TableInfoColumn(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                    workSpecColumns.put("required_network_type", new TableInfoColumn(0, 1, "required_network_type", "INTEGER", null, false));
                    workSpecColumns.put("requires_charging", new TableInfoColumn(0, 1, "requires_charging", "INTEGER", null, true));
                    workSpecColumns.put("requires_device_idle", new TableInfoColumn(0, 1, "requires_device_idle", "INTEGER", null, true));
                    workSpecColumns.put("requires_battery_not_low", new TableInfoColumn(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                    workSpecColumns.put("requires_storage_not_low", new TableInfoColumn(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                    workSpecColumns.put("trigger_content_update_delay", new TableInfoColumn(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                    workSpecColumns.put("trigger_max_content_delay", new TableInfoColumn(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                    workSpecColumns.put("content_uri_triggers", new TableInfoColumn(0, 1, "content_uri_triggers", "BLOB", null, false));
                    // Capacity 0 is only a starting size. The empty set is what requires the found
                    // table to have no foreign keys.
                    HashSet workSpecForeignKeys = new HashSet(0);
                    HashSet workSpecIndices = new HashSet(2);
                    workSpecIndices.add(new TableInfoIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                    workSpecIndices.add(new TableInfoIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                    TableInfo expectedWorkSpec = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                    TableInfo foundWorkSpec = TableInfo.read(db, "WorkSpec");
                    // Reached only after Dependency matched. A mismatch here leaves the remaining
                    // five work tables unchecked.
                    if (!expectedWorkSpec.equals(foundWorkSpec)) {
                        result = new ValidationResult("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expectedWorkSpec + "\n Found:\n" + foundWorkSpec, false);
                    } else {
                        HashMap workTagColumns = new HashMap(2);
                        // tag and work_spec_id carry key positions 1 and 2, in the order of
                        // PRIMARY KEY(`tag`, `work_spec_id`).
                        workTagColumns.put("tag", new TableInfoColumn(1, 1, "tag", "TEXT", null, true));
                        workTagColumns.put("work_spec_id", new TableInfoColumn(2, 1, "work_spec_id", "TEXT", null, true));
                        HashSet workTagForeignKeys = new HashSet(1);
                        workTagForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet workTagIndices = new HashSet(1);
                        workTagIndices.add(new TableInfoIndex("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                        TableInfo expectedWorkTag = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                        TableInfo foundWorkTag = TableInfo.read(db, "WorkTag");
                        if (!expectedWorkTag.equals(foundWorkTag)) {
                            result = new ValidationResult("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expectedWorkTag + "\n Found:\n" + foundWorkTag, false);
                        } else {
                            HashMap systemIdInfoColumns = new HashMap(2);
                            // work_spec_id is the whole primary key, so each work item has at most
                            // one SystemIdInfo row. The table has no index to compare.
                            systemIdInfoColumns.put("work_spec_id", new TableInfoColumn(1, 1, "work_spec_id", "TEXT", null, true));
                            systemIdInfoColumns.put("system_id", new TableInfoColumn(0, 1, "system_id", "INTEGER", null, true));
                            HashSet systemIdInfoForeignKeys = new HashSet(1);
                            systemIdInfoForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            HashSet systemIdInfoIndices = new HashSet(0);
                            TableInfo expectedSystemIdInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                            TableInfo foundSystemIdInfo = TableInfo.read(db, "SystemIdInfo");
                            if (!expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                                result = new ValidationResult("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expectedSystemIdInfo + "\n Found:\n" + foundSystemIdInfo, false);
                            } else {
                                HashMap workNameColumns = new HashMap(2);
                                // Same layout as WorkTag, with name in place of tag as the first
                                // key column.
                                workNameColumns.put("name", new TableInfoColumn(1, 1, "name", "TEXT", null, true));
                                workNameColumns.put("work_spec_id", new TableInfoColumn(2, 1, "work_spec_id", "TEXT", null, true));
                                HashSet workNameForeignKeys = new HashSet(1);
                                workNameForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet workNameIndices = new HashSet(1);
                                workNameIndices.add(new TableInfoIndex("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                                TableInfo expectedWorkName = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                                TableInfo foundWorkName = TableInfo.read(db, "WorkName");
                                if (!expectedWorkName.equals(foundWorkName)) {
                                    result = new ValidationResult("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expectedWorkName + "\n Found:\n" + foundWorkName, false);
                                } else {
                                    HashMap workProgressColumns = new HashMap(2);
                                    // As in SystemIdInfo, work_spec_id alone is the key, so each
                                    // work item keeps at most one progress row.
                                    workProgressColumns.put("work_spec_id", new TableInfoColumn(1, 1, "work_spec_id", "TEXT", null, true));
                                    workProgressColumns.put("progress", new TableInfoColumn(0, 1, "progress", "BLOB", null, true));
                                    HashSet workProgressForeignKeys = new HashSet(1);
                                    workProgressForeignKeys.add(new TableInfoForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet workProgressIndices = new HashSet(0);
                                    TableInfo expectedWorkProgress = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                                    TableInfo foundWorkProgress = TableInfo.read(db, "WorkProgress");
                                    if (!expectedWorkProgress.equals(foundWorkProgress)) {
                                        result = new ValidationResult("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expectedWorkProgress + "\n Found:\n" + foundWorkProgress, false);
                                    } else {
                                        HashMap preferenceColumns = new HashMap(2);
                                        preferenceColumns.put("key", new TableInfoColumn(1, 1, "key", "TEXT", null, true));
                                        // long_value is nullable on both sides, while key is the
                                        // not-null primary key.
                                        preferenceColumns.put("long_value", new TableInfoColumn(0, 1, "long_value", "INTEGER", null, false));
                                        HashSet preferenceForeignKeys = new HashSet(0);
                                        HashSet preferenceIndices = new HashSet(0);
                                        TableInfo expectedPreference = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                                        TableInfo foundPreference = TableInfo.read(db, "Preference");
                                        if (!expectedPreference.equals(foundPreference)) {
                                            result = new ValidationResult("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expectedPreference + "\n Found:\n" + foundPreference, false);
                                        } else {
                                            // Reached only after all seven work tables matched.
                                            result = new ValidationResult(null, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            default -> {
                // words has three columns. Only id is in the key, at position 1.
                HashMap wordsColumns = new HashMap(3);
                wordsColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
                wordsColumns.put("word", new TableInfoColumn(0, 1, "word", "TEXT", null, true));
                wordsColumns.put("definition", new TableInfoColumn(0, 1, "definition", "TEXT", null, true));
                HashSet wordsForeignKeys = new HashSet(0);
                HashSet wordsIndices = new HashSet(0);
                TableInfo expectedWords = new TableInfo("words", wordsColumns, wordsForeignKeys, wordsIndices);
                TableInfo foundWords = TableInfo.read(db, "words");
                // A mismatch in words returns here before favourites is read.
                if (!expectedWords.equals(foundWords)) {
                    result = new ValidationResult("words(com.telralin.mechanicalengineeringdictionary.database.entities.Words).\n Expected:\n" + expectedWords + "\n Found:\n" + foundWords, false);
                } else {
                    // favourites repeats the three columns of words and adds a not-null INTEGER
                    // date column.
                    HashMap favouritesColumns = new HashMap(4);
                    favouritesColumns.put("id", new TableInfoColumn(1, 1, "id", "INTEGER", null, true));
                    favouritesColumns.put("word", new TableInfoColumn(0, 1, "word", "TEXT", null, true));
                    favouritesColumns.put("definition", new TableInfoColumn(0, 1, "definition", "TEXT", null, true));
                    favouritesColumns.put("date", new TableInfoColumn(0, 1, "date", "INTEGER", null, true));
                    HashSet favouritesForeignKeys = new HashSet(0);
                    HashSet favouritesIndices = new HashSet(0);
                    TableInfo expectedFavourites = new TableInfo("favourites", favouritesColumns, favouritesForeignKeys, favouritesIndices);
                    TableInfo foundFavourites = TableInfo.read(db, "favourites");
                    if (!expectedFavourites.equals(foundFavourites)) {
                        result = new ValidationResult("favourites(com.telralin.mechanicalengineeringdictionary.database.entities.Favourite).\n Expected:\n" + expectedFavourites + "\n Found:\n" + foundFavourites, false);
                    } else {
                        // Reached only when both dictionary tables matched.
                        result = new ValidationResult(null, true);
                    }
                }
            }
        }
        // Every leaf of both branches assigns result, so it is always set when this line is
        // reached.
        return result;
    }
}
