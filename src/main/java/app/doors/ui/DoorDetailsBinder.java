/*
 * Writes data into the restricted-feature door details layout. The constructor index decides what
 * kind of value invoke expects: 0 a Door, 1 a String title, and any other value a UserProfile.
 * Passing a different type than the index expects fails with ClassCastException.
 */
package app.doors.ui;

import android.content.res.ColorStateList;

import com.elleria.app.databinding.FragmentDoorDetailsFeatureRestrictedBinding;
import com.elleria.persistence.Door;
import com.elleria.persistence.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoorDetailsBinder implements Function1 {
    public final int switchingField;
    public final FragmentDoorDetailsFeatureRestrictedBinding binding;

    @Override
    public final Object invoke(Object obj) {
        switch (switchingField) {
            case 0: {
                Door door = (Door) obj;
                this.binding.doorName.setText(door.getName());
                this.binding.address.setText(door.getSite().getName());
                // Tints the name's compound drawables with the door's colour.
                // ColorStateList.valueOf builds a single-colour list that applies in every view
                // state.
                this.binding.doorName.setCompoundDrawableTintList(ColorStateList.valueOf(door.getColor()));
                return Unit.INSTANCE;
            }
            case 1:
                this.binding.title.setText((String) obj);
                return Unit.INSTANCE;
            default: {
                // Profiles flagged with a dummy email get the text-message label, and all other
                // profiles get the email label.
                String label = ((UserProfile) obj).isEmailDummy() ? "Text Me Ways to Activate"
                        : "Email Me Ways to Activate";
                this.binding.emailMeButton.setText(label);
                return Unit.INSTANCE;
            }
        }
    }

    public DoorDetailsBinder(FragmentDoorDetailsFeatureRestrictedBinding fragmentDoorDetailsFeatureRestrictedBinding, int i) {
        this.switchingField = i;
        this.binding = fragmentDoorDetailsFeatureRestrictedBinding;
    }
}
