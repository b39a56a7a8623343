package com.elleria.app.ui.workspaceswitch

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemWorkspaceSwitchBinding
import com.elleria.persistence.WorkspaceProfile

/**
 * Clicking a row passes that row's bound WorkspaceProfile to onWorkspaceClicked.
 */
class SwitchWorkspaceAdapter(onWorkspaceClicked: (WorkspaceProfile)-> Unit): GenericAdapter<ItemWorkspaceSwitchBinding, WorkspaceProfile>(
    ItemWorkspaceSwitchBinding::inflate,
    { binding, workspace -> binding.root.setOnClickListener { onWorkspaceClicked(workspace) } }
)
