/*
 * Concrete database that builds the open helper and the invalidation tracker for the "messages"
 * and "conversations" tables, and hands out one DAO of each kind. Each DAO getter uses
 * double-checked locking on a volatile field. The unlocked read returns a cached DAO, and the
 * synchronized block creates one only if the field is still null, so concurrent first calls share
 * a single instance. No auto-migrations or auto-migration specs are declared.
 */
package com.zalnovex.aianywhere.db.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ConversationDao;
import unnamed.DaoInsertAdapter;
import unnamed.DaoStatement;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import unnamed.RoomOpenHelperCallback;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** @noinspection ALL*/
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryCalculatorDatabase_Impl extends HistoryCalculatorDatabase {
  public volatile MessageDao _messageDao;

  public volatile ConversationDao _conversationDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty shadow-table and view maps mean only these two base tables are tracked for change
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages", "conversations");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(
      final DatabaseConfiguration config) {
    // RoomOpenHelper checks these two hash strings against the ones stored in an existing database
    // file to confirm its schema matches.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelperCallback(this), "246008d16352b5a0ff6318dfb72ba070", "9fc77bdd91d24f76889707034efaa204");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openHelper).build();
    // The helper is made by the factory held in the configuration, so a test or alternate factory
    // supplied there is used without change.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(
      final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning neither DAO requires a type converter.
    final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    _dependenciesMap.put(MessageDao.class, Collections.emptyList());
    _dependenciesMap.put(ConversationDao.class, Collections.emptyList());
    return _dependenciesMap;
  }

  @Override
  public final MessageDao messageDao() {
    // This fast path skips locking once the DAO exists.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_messageDao == null) {
          final MessageDao _dao = new MessageDao(this);
          // the DAO's insert adapter and shared statements
          new DaoInsertAdapter(this, 0);
          new DaoStatement(this, 0);
          new DaoStatement(this, 1);
          // Assigned only after construction; the field is volatile, so other threads see a fully
          // built DAO.
          _messageDao = _dao;
        }
        return _messageDao;
      }
    }
  }

  @Override
  public final ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          final ConversationDao _dao = new ConversationDao(this);
          // the DAO's insert adapter and shared statements
          new DaoInsertAdapter(this, 2);
          new DaoStatement(this, 2);
          new DaoStatement(this, 3);
          // Same publication order as messageDao: build first, then write the volatile field.
          _conversationDao = _dao;
        }
        return _conversationDao;
      }
    }
  }
}
