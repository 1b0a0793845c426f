package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.SearchKeyword

/** A search keyword as stored in the table search_keywords (an id of 0 gets the next free id). */
@Entity(tableName = "search_keywords")
data class SearchKeywordModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "keyword")
    val keyword: String,
) {
    fun asSearchKeyword(): SearchKeyword = SearchKeyword(keyword)
}
