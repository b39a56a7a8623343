/*
 * Binds each WorkspaceProfile into a row with a title, an icon letter taken from that title, and a
 * marker for the current workspace, and hands the profile to the constructor's callback on tap.
 */
package com.elleria.app.ui.workspaceswitch

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemWorkspaceSwitchBinding
import com.elleria.persistence.WorkspaceProfile

class SwitchWorkspaceAdapter(onWorkspaceClicked: (WorkspaceProfile)-> Unit): GenericAdapter<ItemWorkspaceSwitchBinding, WorkspaceProfile>(
    ItemWorkspaceSwitchBinding::inflate,
    { binding, workspace ->
        // As the profile tab's header: the display name, or the name when it is empty.
        binding.title.text = workspace.displayName.ifEmpty { workspace.name }
        /**
         * If both the display name and the name are empty, the first character is null, so the
         * icon text is set to null.
         */
        binding.icon.text = binding.title.text.firstOrNull()?.toString()
        binding.selectedIcon.visibility = if (workspace.isCurrent) android.view.View.VISIBLE else android.view.View.GONE
        binding.root.setOnClickListener { onWorkspaceClicked(workspace) }
    }
)
