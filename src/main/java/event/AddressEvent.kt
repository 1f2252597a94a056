package event

import com.oblalio.navigation.data.bean.AddressBean

/** An address picked for a saved-address slot (type). */
class AddressEvent(val addressBean: AddressBean, val type: Int)
