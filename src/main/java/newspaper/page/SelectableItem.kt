/*
 * A parcelable id and name pair, written and read as strings in that order; the creator throws if
 * either was written as null.
 */
package newspaper.page

import android.os.Parcel
import android.os.Parcelable

data class SelectableItem(val id: String, val name: String) : Parcelable {

  override fun writeToParcel(p0: Parcel, p1: Int) {
    p0.writeString(id)
    p0.writeString(name)
  }

  override fun describeContents() = 0

  class SelectableItemCreator : Parcelable.Creator<SelectableItem> {

    override fun createFromParcel(p0: Parcel): SelectableItem {
      return SelectableItem(
        id = p0.readString()!!,
        name = p0.readString()!!
      )
    }

    override fun newArray(p0: Int) = kotlin.arrayOfNulls<SelectableItem?>(p0)

  }

  companion object {

    @JvmField
    val CREATOR = SelectableItemCreator()
  }
}
