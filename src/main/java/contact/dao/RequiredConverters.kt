package contact.dao

import androidx.room.Dao

/**
 * Holds no queries; the database lists it with the type converters its DAOs need.
 */
@Dao
interface RequiredConverters
